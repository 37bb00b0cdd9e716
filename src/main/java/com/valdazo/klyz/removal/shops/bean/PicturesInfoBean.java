package com.valdazo.klyz.removal.shops.bean;

/** An uploaded picture of a shop application (licences, shop images). */
public class PicturesInfoBean {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
