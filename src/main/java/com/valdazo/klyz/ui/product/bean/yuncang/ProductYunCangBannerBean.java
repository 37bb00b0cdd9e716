/*
 * Describes one banner media item with its URL and the goods and inventory IDs it belongs to. The
 * type field separates video from image, and pictureMimeType is kept apart from it.
 */
package com.valdazo.klyz.ui.product.bean.yuncang;

public class ProductYunCangBannerBean {
    private String id;
    private int type; // 1视频 0图片
    private String imgUrl; // 地址
    private String goodsInventoryId;
    private String goodsId;
    private int isMain;// 主推图在新增商品界面使用，0否 1是

    /**
     * Set by the constructor and independent of type; nothing here derives one from the other.
     */
    private int pictureMimeType; //新增图片和视频凭证

    public int getPictureMimeType() {
        return pictureMimeType;
    }

    public void setPictureMimeType(int pictureMimeType) {
        this.pictureMimeType = pictureMimeType;
    }

    public static int BANNER_VIDEO = 1;
    public static int BANNER_IMAGE = 0;

    /**
     * Sets only imgUrl and pictureMimeType. type stays 0, equal to BANNER_IMAGE, so a constructed
     * bean counts as an image until setType is called; isMain also stays 0.
     */
    public ProductYunCangBannerBean(String imgUrl, int pictureMimeType) {
        this.imgUrl = imgUrl;
        this.pictureMimeType = pictureMimeType;
    }


    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsInventoryId() {
        return goodsInventoryId;
    }

    public void setGoodsInventoryId(String goodsInventoryId) {
        this.goodsInventoryId = goodsInventoryId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getIsMain() {
        return isMain;
    }

    public void setIsMain(int isMain) {
        this.isMain = isMain;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
