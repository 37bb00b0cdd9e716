package com.valdazo.klyz.removal.shops.mode;

/** One goods picture as the goods API stores it (sent as JSON in goodsImgUrl / goodsDescImgUrl). */
public class Img {

    private String imgOrder;
    private String imgUrl;
    private String width;
    private String height;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
