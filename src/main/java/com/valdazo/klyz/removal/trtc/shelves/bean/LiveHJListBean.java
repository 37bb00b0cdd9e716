/*
 * Models a goods-list response: the same msg, status and timestamp envelope as BasicInventoryBean,
 * but with obj as a list of ObjBean entries. Each ObjBean carries the price bounds, stock total,
 * cover and title that LivingHjAdapter displays. It also has a boolean isSelectImg flag that the
 * adapter reflects in the row's selection icon. Every getter returns its field and every setter
 * stores its argument unchanged; no value is checked or derived.
 */
package com.valdazo.klyz.removal.trtc.shelves.bean;

import com.valdazo.klyz.removal.bean.BaseEntityObj;

import java.util.List;

public class LiveHJListBean extends BaseEntityObj {

    private String msg;
    private int status;
    private String timestamp;
    /**
     * List of entries, null until set. An adapter given this list holds the same object, so later
     * changes to it reach the adapter once it is notified.
     */
    private List<ObjBean> obj;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    /**
     * One goods entry. Its prices are strings that LivingHjAdapter displays as received.
     * salesVolume is a String here but an int in BasicInventoryBean.ObjBean, so values can't be
     * moved between the two beans without conversion.
     */
    public static class ObjBean extends BaseEntityObj{

        private String anchorId;
        /**
         * auditState, state and supportCoupon are ints and default to 0 when never set.
         */
        private int auditState;
        private String cloudWarehouse;
        private String couponId;
        /**
         * LivingHjAdapter passes this to GlideUtil.setImgUrl as the row image source.
         */
        private String cover;
        private String freightPrice;
        private String freightTemplateId;
        private String goodsId;
        private String goodsServiceIds;
        private String id;
        private String label;
        /**
         * The adapter shows maxLivePrice if non-empty, otherwise maxOriginalPrice. For example,
         * maxLivePrice null and maxOriginalPrice "59" show "￥59". minLivePrice falls back to
         * minPrice the same way.
         */
        private String maxLivePrice;
        private String maxOriginalPrice;
        private String maxPrice;
        /**
         * Commission bounds are kept as text. LivingHjAdapter does not display them.
         */
        private String maxLiveShareCommissionPrice;
        private String minLivePrice;
        private String minOriginalPrice;
        private String minPrice;
        private String salesVolume;
        private int state;
        private String subhead;
        private int supportCoupon;
        private String supportDistribution;
        private String supportIntegral;
        private String title;
        /**
         * An int, so it defaults to 0 when never set. The adapter appends it to a fixed label.
         */
        private int totalInventoryNum;
        private String typeId;
        private String videoUrl;
        private String minLiveShareCommissionPrice;
        /**
         * Defaults to false. The adapter reads it only while binding a row, so after setSelectImg
         * the icon changes only once that row is rebound.
         */
        private boolean isSelectImg;

        public boolean isSelectImg() {
            return isSelectImg;
        }

        /**
         * Only flips the flag. Redrawing the row is up to whoever calls this.
         */
        public void setSelectImg(boolean selectImg) {
            isSelectImg = selectImg;
        }

        public String getAnchorId() {
            return anchorId;
        }

        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }

        public int getAuditState() {
            return auditState;
        }

        public void setAuditState(int auditState) {
            this.auditState = auditState;
        }

        public String getCloudWarehouse() {
            return cloudWarehouse;
        }

        public void setCloudWarehouse(String cloudWarehouse) {
            this.cloudWarehouse = cloudWarehouse;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getFreightPrice() {
            return freightPrice;
        }

        public void setFreightPrice(String freightPrice) {
            this.freightPrice = freightPrice;
        }

        public String getFreightTemplateId() {
            return freightTemplateId;
        }

        public void setFreightTemplateId(String freightTemplateId) {
            this.freightTemplateId = freightTemplateId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsServiceIds() {
            return goodsServiceIds;
        }

        public void setGoodsServiceIds(String goodsServiceIds) {
            this.goodsServiceIds = goodsServiceIds;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getMaxLivePrice() {
            return maxLivePrice;
        }

        public void setMaxLivePrice(String maxLivePrice) {
            this.maxLivePrice = maxLivePrice;
        }

        public String getMaxOriginalPrice() {
            return maxOriginalPrice;
        }

        public void setMaxOriginalPrice(String maxOriginalPrice) {
            this.maxOriginalPrice = maxOriginalPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getMaxLiveShareCommissionPrice() {
            return maxLiveShareCommissionPrice;
        }

        public void setMaxLiveShareCommissionPrice(String maxLiveShareCommissionPrice) {
            this.maxLiveShareCommissionPrice = maxLiveShareCommissionPrice;
        }

        public String getMinLivePrice() {
            return minLivePrice;
        }

        public void setMinLivePrice(String minLivePrice) {
            this.minLivePrice = minLivePrice;
        }

        public String getMinOriginalPrice() {
            return minOriginalPrice;
        }

        public void setMinOriginalPrice(String minOriginalPrice) {
            this.minOriginalPrice = minOriginalPrice;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(String salesVolume) {
            this.salesVolume = salesVolume;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getSubhead() {
            return subhead;
        }

        public void setSubhead(String subhead) {
            this.subhead = subhead;
        }

        public int getSupportCoupon() {
            return supportCoupon;
        }

        public void setSupportCoupon(int supportCoupon) {
            this.supportCoupon = supportCoupon;
        }

        public String getSupportDistribution() {
            return supportDistribution;
        }

        public void setSupportDistribution(String supportDistribution) {
            this.supportDistribution = supportDistribution;
        }

        public String getSupportIntegral() {
            return supportIntegral;
        }

        public void setSupportIntegral(String supportIntegral) {
            this.supportIntegral = supportIntegral;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTotalInventoryNum() {
            return totalInventoryNum;
        }

        public void setTotalInventoryNum(int totalInventoryNum) {
            this.totalInventoryNum = totalInventoryNum;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getMinLiveShareCommissionPrice() {
            return minLiveShareCommissionPrice;
        }

        public void setMinLiveShareCommissionPrice(String minLiveShareCommissionPrice) {
            this.minLiveShareCommissionPrice = minLiveShareCommissionPrice;
        }
    }
}
