/*
 * Holds one product's details with nested shop info, read mostly through getters. Only
 * hasDiscountUnit, discountUnit and collectStatus have setters here, so other fields cannot be
 * changed through this class's methods. getShopInfo and getDetailImageList never return null,
 * because they create defaults on demand, while getGoodsGalleryUrlList can. Unlike
 * ProductDetailBean, this class is not Serializable.
 */
package com.valdazo.klyz.ui.product.bean;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailTaoKeBean {

    /**
     * Prices, discount, coupon times and salesCount are Strings, so any arithmetic or date
     * handling needs parsing by the caller, which can fail on malformed text.
     */
    private String id;
    private int sourceType;
    private String goodsName;
    private String imageUrl;
    private String discount;
    private String couponEndTime;
    private String couponStartTime;
    private String price;
    private String lowestCouponPrice;
    private String purchaseMoney;
    private String commissionPrice;
    private ShopInfoBean shopInfo;
    private String openPromotionUrl;
    private Object videoUrl;
    private String newPassword;
    private String orderUrl;
    private int collectStatus;
    private boolean hasCoupon;
    private String salesCount;

    private String tbkShareUrl;
    private String discountUnit;
    private int hasDiscountUnit;

    public String getTbkShareUrl() {
        return tbkShareUrl;
    }

    public void setHasDiscountUnit(int hasDiscountUnit) {
        this.hasDiscountUnit = hasDiscountUnit;
    }

    public void setDiscountUnit(String discountUnit) {
        this.discountUnit = discountUnit;
    }

    /**
     * Any non-zero value counts as true, so 2 or -1 read the same as 1.
     */
    public boolean getHasDiscountUnit() {
        return hasDiscountUnit == 0 ? false : true;
    }

    public String getDiscountUnit() {
        return discountUnit;
    }

    private List<String> goodsGalleryUrlList;
    private List<String> detailImageList;

    public String getId() {
        return id;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSalesCount() {
        return salesCount;
    }

    public String getDiscount() {
        return discount;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public String getPrice() {
        return price;
    }

    public String getLowestCouponPrice() {
        return lowestCouponPrice;
    }

    public String getCommissionPrice() {
        return commissionPrice;
    }

    public String getPurchaseMoney() {
        return purchaseMoney;
    }

    /**
     * On the first call with no shop set, creates and stores an empty ShopInfoBean, so callers can
     * chain getName() without a null check; its fields are still null.
     */
    public ShopInfoBean getShopInfo() {
        if (shopInfo == null) shopInfo = new ShopInfoBean();
        return shopInfo;
    }

    public String getOpenPromotionUrl() {
        return openPromotionUrl;
    }

    public Object getVideoUrl() {
        return videoUrl;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getOrderUrl() {
        return orderUrl;
    }

    /**
     * Only exactly 1 counts as collected, so 0, 2 and -1 all read false; this is stricter than
     * getHasDiscountUnit.
     */
    public boolean getCollectStatus() {
        return collectStatus == 1;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    /**
     * No default here: returns null when the list was never set, unlike getDetailImageList.
     */
    public List<String> getGoodsGalleryUrlList() {
        return goodsGalleryUrlList;
    }

    public List<String> getDetailImageList() {
        // Stores the empty list it creates, so later calls return the same list and items added to
        // it stay in the bean.
        if (detailImageList == null) detailImageList = new ArrayList<>();
        return detailImageList;
    }

    /**
     * The shop scores are Strings, kept unparsed, and every field can be read and written.
     */
    public static class ShopInfoBean {

        private String name;
        private String logoUrl;
        private String itemScore;
        private String serviceScore;
        private String deliveryScore;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getItemScore() {
            return itemScore;
        }

        public void setItemScore(String itemScore) {
            this.itemScore = itemScore;
        }

        public String getServiceScore() {
            return serviceScore;
        }

        public void setServiceScore(String serviceScore) {
            this.serviceScore = serviceScore;
        }

        public String getDeliveryScore() {
            return deliveryScore;
        }

        public void setDeliveryScore(String deliveryScore) {
            this.deliveryScore = deliveryScore;
        }
    }
}
