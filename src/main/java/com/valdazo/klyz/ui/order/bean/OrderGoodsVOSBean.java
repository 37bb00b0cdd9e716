package com.valdazo.klyz.ui.order.bean;

/**
 * One line of an order's detail, with the snapshot taken at purchase.
 */
public class OrderGoodsVOSBean {
    private String goodsImgUrl;
    private String goodsName;
    private String goodsPrice;
    private String goodsSpecParams;
    private String goodsNum;
    private String goodsSnapsShootId;
    private String goodsInventoryId;

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsSpecParams() {
        return goodsSpecParams;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getGoodsSnapsShootId() {
        return goodsSnapsShootId;
    }

    public String getGoodsInventoryId() {
        return goodsInventoryId;
    }
}
