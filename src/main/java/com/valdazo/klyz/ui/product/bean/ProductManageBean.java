/*
 * Carries one product's management data as a Serializable holder: identifiers, prices, stock
 * counts, audit and sale state, and support flags. Every getter returns its field unchanged and
 * every setter overwrites it, with no defaults, conversion or validation, so null prices or a null
 * sales volume reach callers as null.
 */
package com.valdazo.klyz.ui.product.bean;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, including the Object-typed ones. Whatever
 * is stored in those fields must itself be serializable, or writing the bean throws
 * NotSerializableException.
 */
public class ProductManageBean implements Serializable {


    private int auditState;
    /**
     * Like currentPrice, livePrice, originalPrice, supportDistribution and totalInventory, this
     * field is stored and returned exactly as assigned, so callers check its runtime type before
     * use.
     */
    private Object cloudWarehouse;
    private String couponId;
    private String cover;
    private Object currentPrice;
    private String expandTypeId;
    private String id;
    private Object livePrice;
    /**
     * The min and max original prices, and the min and max prices, are separate strings. Nothing
     * here keeps min at or below max, or parses them as numbers.
     */
    private String maxOriginalPrice;
    private String maxPrice;
    private String minOriginalPrice;
    private String minPrice;
    private Object originalPrice;
    /**
     * productStock and totalInventoryNum are independent ints that both default to 0, and setting
     * one leaves the other unchanged. totalInventory is a third, Object-typed value that is also
     * set separately.
     */
    private int productStock;
    /**
     * putawayAuto, state, auditState, supportCoupon and supportIntegral are plain ints that
     * default to 0. The class gives no meaning to their values.
     */
    private int putawayAuto;
    private String salesVolume;
    private int state;
    private String subhead;
    private int supportCoupon;
    private Object supportDistribution;
    private int supportIntegral;
    private String title;
    private Object totalInventory;
    private int totalInventoryNum;
    private String typeId;
    private String videoUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Unlike the detail and search-list beans, this returns salesVolume as stored, so null or ""
     * pass through unchanged.
     */
    public String getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public int getProductStock() {
        return productStock;
    }

    public void setProductStock(int productStock) {
        this.productStock = productStock;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * Returns whatever object was set, whether String, number or null, without conversion.
     */
    public Object getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(Object currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getExpandTypeId() {
        return expandTypeId;
    }

    public void setExpandTypeId(String expandTypeId) {
        this.expandTypeId = expandTypeId;
    }

    public Object getLivePrice() {
        return livePrice;
    }

    public void setLivePrice(Object livePrice) {
        this.livePrice = livePrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public Object getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Object originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getPutawayAuto() {
        return putawayAuto;
    }

    public void setPutawayAuto(int putawayAuto) {
        this.putawayAuto = putawayAuto;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public int getSupportCoupon() {
        return supportCoupon;
    }

    public void setSupportCoupon(int supportCoupon) {
        this.supportCoupon = supportCoupon;
    }

    public Object getSupportDistribution() {
        return supportDistribution;
    }

    public void setSupportDistribution(Object supportDistribution) {
        this.supportDistribution = supportDistribution;
    }

    public int getSupportIntegral() {
        return supportIntegral;
    }

    public void setSupportIntegral(int supportIntegral) {
        this.supportIntegral = supportIntegral;
    }

    public Object getTotalInventory() {
        return totalInventory;
    }

    public void setTotalInventory(Object totalInventory) {
        this.totalInventory = totalInventory;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getTotalInventoryNum() {
        return totalInventoryNum;
    }

    public void setTotalInventoryNum(int totalInventoryNum) {
        this.totalInventoryNum = totalInventoryNum;
    }

    public Object getCloudWarehouse() {
        return cloudWarehouse;
    }

    public void setCloudWarehouse(Object cloudWarehouse) {
        this.cloudWarehouse = cloudWarehouse;
    }

    public String getMaxOriginalPrice() {
        return maxOriginalPrice;
    }

    public void setMaxOriginalPrice(String maxOriginalPrice) {
        this.maxOriginalPrice = maxOriginalPrice;
    }

    public String getMinOriginalPrice() {
        return minOriginalPrice;
    }

    public void setMinOriginalPrice(String minOriginalPrice) {
        this.minOriginalPrice = minOriginalPrice;
    }
}
