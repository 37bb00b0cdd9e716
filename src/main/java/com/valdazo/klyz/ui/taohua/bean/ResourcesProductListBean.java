package com.valdazo.klyz.ui.taohua.bean;

/**
 * A rebate ("resource") product: picture, name, prices, commission, coupon or discount badge, sales.
 */
public class ResourcesProductListBean {
    private String id;
    private String imageUrl;
    private String goodsName;
    private String lowestCouponPrice;
    private String price;
    private String commissionPrice;
    private int sourceType;
    private boolean hasDiscountUnit;
    private String discountUnit;
    private String discount;
    private String salesCount;
    private String shopName;

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getLowestCouponPrice() {
        return lowestCouponPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getCommissionPrice() {
        return commissionPrice;
    }

    public int getSourceType() {
        return sourceType;
    }

    public boolean getHasDiscountUnit() {
        return hasDiscountUnit;
    }

    public String getDiscountUnit() {
        return discountUnit;
    }

    public String getDiscount() {
        return discount;
    }

    public String getSalesCount() {
        return salesCount;
    }

    public String getShopName() {
        return shopName;
    }
}
