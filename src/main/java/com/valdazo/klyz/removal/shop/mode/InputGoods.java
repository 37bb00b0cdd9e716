package com.valdazo.klyz.removal.shop.mode;

/** The specification and quantity picked in the spec dialog. */
public class InputGoods {

    private int number;
    private String price;
    private String goodsImage;
    private String goodsName;
    private String goodsSpeId;
    private String goodsSpeName;
    private String goodsSpecDesc;
    private String goodsSpecStock;
    private String sellerId;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsSpeId() {
        return goodsSpeId;
    }

    public void setGoodsSpeId(String goodsSpeId) {
        this.goodsSpeId = goodsSpeId;
    }

    public String getGoodsSpeName() {
        return goodsSpeName;
    }

    public void setGoodsSpeName(String goodsSpeName) {
        this.goodsSpeName = goodsSpeName;
    }

    public String getGoodsSpecDesc() {
        return goodsSpecDesc;
    }

    public void setGoodsSpecDesc(String goodsSpecDesc) {
        this.goodsSpecDesc = goodsSpecDesc;
    }

    public String getGoodsSpecStock() {
        return goodsSpecStock;
    }

    public void setGoodsSpecStock(String goodsSpecStock) {
        this.goodsSpecStock = goodsSpecStock;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

}
