package com.valdazo.klyz.removal.shops.mode;

/** One spec (variant) of a goods item as edited and sent back in goodsSpecInfo. */
public class Guige {

    private String id;
    private String goodsSpecName;
    private String goodsSpecDesc;
    private String goodsSpecPrice;
    private String originalPrice;
    private String goodsSpecStock;
    private String goodsIncome;
    private GoodsSpecImageBean goodsSpecImage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsSpecName() {
        return goodsSpecName;
    }

    public void setGoodsSpecName(String goodsSpecName) {
        this.goodsSpecName = goodsSpecName;
    }

    public String getGoodsSpecDesc() {
        return goodsSpecDesc;
    }

    public void setGoodsSpecDesc(String goodsSpecDesc) {
        this.goodsSpecDesc = goodsSpecDesc;
    }

    public String getGoodsSpecPrice() {
        return goodsSpecPrice;
    }

    public void setGoodsSpecPrice(String goodsSpecPrice) {
        this.goodsSpecPrice = goodsSpecPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getGoodsSpecStock() {
        return goodsSpecStock;
    }

    public void setGoodsSpecStock(String goodsSpecStock) {
        this.goodsSpecStock = goodsSpecStock;
    }

    public void setGoodsIncome(String goodsIncome) {
        this.goodsIncome = goodsIncome;
    }

    public GoodsSpecImageBean getGoodsSpecImage() {
        return goodsSpecImage;
    }

    public void setGoodsSpecImage(GoodsSpecImageBean goodsSpecImage) {
        this.goodsSpecImage = goodsSpecImage;
    }

    public static class GoodsSpecImageBean {

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
