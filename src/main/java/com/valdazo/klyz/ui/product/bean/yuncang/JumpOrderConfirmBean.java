/*
 * Carries what an order confirmation needs after a "buy now" tap: inventory and goods IDs,
 * quantity, the screen the tap came from, and optional live-room data. isLiveProduct and
 * isLiveRebroadcast work out the purchase context from fromType and rebroadcastAnchorId, so no
 * separate flags are stored.
 */
package com.valdazo.klyz.ui.product.bean.yuncang;

import android.text.TextUtils;

import java.io.Serializable;

public class JumpOrderConfirmBean implements Serializable{

    /**
     * fromType defaults to 0, so a bean whose fromType was never set counts as this mall-list
     * case.
     */
    public final static int FROM_MALL_LIST_TYPE = 0; //云仓商城列表上面点击"马上购买"
    public final static int FROM_LIVE_AUDIENCE_TYPE = 2;

    private String goodsInventoryId;
    private String goodsId;
    private int productNum;
    private int fromType;//从哪里点击“马上购买”的类型

    private String liveRecordId; //直播ID
    private String liveUserId;

    private String rebroadcastAnchorId; //转播自己的主播ID

    private String liveRoomId; //当前直播间ID
    private int source;

    private String liveRoomName; //当前直播间名字

    /**
     * True only for fromType 2; 0 and any other value, such as 1, give false.
     */
    public boolean isLiveProduct() {
        return fromType == FROM_LIVE_AUDIENCE_TYPE;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so the rebroadcast case needs a
     * non-empty anchor ID; it does not look at fromType.
     */
    public boolean isLiveRebroadcast() {
        return !TextUtils.isEmpty(rebroadcastAnchorId);
    }

    public String getLiveRoomName() {
        return liveRoomName;
    }

    public void setLiveRoomName(String liveRoomName) {
        this.liveRoomName = liveRoomName;
    }

    public String getRebroadcastAnchorId() {
        return rebroadcastAnchorId;
    }

    public void setRebroadcastAnchorId(String rebroadcastAnchorId) {
        this.rebroadcastAnchorId = rebroadcastAnchorId;
    }

    public String getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getGoodsInventoryId() {
        return goodsInventoryId;
    }

    public void setGoodsInventoryId(String goodsInventoryId) {
        this.goodsInventoryId = goodsInventoryId;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public String getLiveRecordId() {
        return liveRecordId;
    }

    public void setLiveRecordId(String liveRecordId) {
        this.liveRecordId = liveRecordId;
    }

    public String getLiveUserId() {
        return liveUserId;
    }

    public void setLiveUserId(String liveUserId) {
        this.liveUserId = liveUserId;
    }
}
