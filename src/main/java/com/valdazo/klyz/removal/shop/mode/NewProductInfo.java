package com.valdazo.klyz.removal.shop.mode;

/** A goods row of the mall lists; currentTime, isSelect and isJuLiToSy are set on the client (countdown, rush-buy row, countdown to start). */
public class NewProductInfo {

    public long currentTime;
    public boolean isSelect;
    public boolean isJuLiToSy;
    private String id;
    private String goodsName;
    private String goodsPrice;
    private String goodsPriceStart;
    private String goodsSpecStock;
    private GoodsImgBean goodsImg;
    private String purchaseNum;
    private double contributionValue;
    private String distance;
    private String address;
    private String sellerId;
    private String sellerName;
    private String mySelf;
    private String liveStatus;
    private String liveUserId;
    private long startTime;
    private long endTime;
    private long nowTime;

    public String getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsPriceStart() {
        return goodsPriceStart;
    }

    public String getGoodsSpecStock() {
        return goodsSpecStock;
    }

    public GoodsImgBean getGoodsImg() {
        return goodsImg;
    }

    public String getPurchaseNum() {
        return purchaseNum;
    }

    public double getContributionValue() {
        return contributionValue;
    }

    public String getDistance() {
        return distance;
    }

    public String getAddress() {
        return address;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getMySelf() {
        return mySelf;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getLiveUserId() {
        return liveUserId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public static class GoodsImgBean {

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

    }

}
