package com.valdazo.klyz.removal.shop.mode;

/** One goods row of the plain product lists (search grid, product list). */
public class ProductBean {

    private String goodsId;
    private String goodsName;
    private String goodsPrice;
    private String imgUrl;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
