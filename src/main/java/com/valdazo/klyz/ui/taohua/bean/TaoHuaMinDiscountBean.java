/*
 * Plain data holder for a discounted product: its discount price, current price and main photo.
 * Each field has a getter and setter.
 */
package com.valdazo.klyz.ui.taohua.bean;

public class TaoHuaMinDiscountBean {


    /**
     * Prices are held as Strings and returned unchanged, so any arithmetic or comparison needs
     * them parsed first.
     */
    private String discountPrice;
    private String currentPrice;
    private String mainPhoto;

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getMainPhoto() {
        return mainPhoto;
    }

    public void setMainPhoto(String mainPhoto) {
        this.mainPhoto = mainPhoto;
    }
}
