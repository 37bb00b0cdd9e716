/*
 * Holds one product entry for a sorted search list, with every price and identifier kept as a
 * string and states and support flags kept as ints. Accessors pass values through unchanged except
 * getSalesVolume, which turns a missing, empty or "null" sales count into "0" on read.
 */
package com.valdazo.klyz.ui.product.bean;

/**
 * Not Serializable, unlike ProductManageBean. Every field can be changed through its setter
 * without validation.
 */
public class ProductMoreSortSearchListBean {


    private int auditState;
    /**
     * Every price field here is a String, so callers parse it before doing arithmetic, and a
     * malformed value only fails at that parse.
     */
    private String costPrice;
    private String couponId;
    private String cover;
    private String currentPrice;
    private String expandTypeId;
    private String freightPrice;
    private String freightTemplateId;
    /**
     * Holds the service ids as one string rather than a list. The class neither splits nor checks
     * it.
     */
    private String goodsServiceIds;
    private String id;
    private String label;
    private String livePrice;
    private String maxOriginalPrice;
    private String maxPrice;
    private String minOriginalPrice;
    private String minPrice;
    private String originalPrice;
    private String salesVolume;
    /**
     * state, auditState, supportCoupon and supportIntegral read 0 when never set. No meaning of
     * their values is defined here.
     */
    private int state;
    private String subhead;
    private int supportCoupon;
    /**
     * This is a String here, while ProductManageBean and the detail bean keep supportDistribution
     * as Object.
     */
    private String supportDistribution;
    private int supportIntegral;
    private String title;
    private String typeId;
    private String videoUrl;

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getExpandTypeId() {
        return expandTypeId;
    }

    public void setExpandTypeId(String expandTypeId) {
        this.expandTypeId = expandTypeId;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public String getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(String freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public String getGoodsServiceIds() {
        return goodsServiceIds;
    }

    public void setGoodsServiceIds(String goodsServiceIds) {
        this.goodsServiceIds = goodsServiceIds;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLivePrice() {
        return livePrice;
    }

    public void setLivePrice(String livePrice) {
        this.livePrice = livePrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * Prefixing "" turns a null reference into the text "null", so one check covers both null and
     * a literal "null". Traced: null gives "0", "" gives "0", "8" gives "8", and " " is returned
     * as is.
     */
    public String getSalesVolume() {
        if ("null".equals("" + salesVolume) || "".equals("" + salesVolume)) {
            return "0";
        }
        return salesVolume;
    }

    /**
     * Stores the value raw. The zero fallback is applied only when reading through getSalesVolume.
     */
    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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

    public String getSupportDistribution() {
        return supportDistribution;
    }

    public void setSupportDistribution(String supportDistribution) {
        this.supportDistribution = supportDistribution;
    }

    public int getSupportIntegral() {
        return supportIntegral;
    }

    public void setSupportIntegral(int supportIntegral) {
        this.supportIntegral = supportIntegral;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    /**
     * The min and max price pairs are set independently. Nothing here enforces min at or below
     * max, or keeps them consistent with currentPrice.
     */
    public String getMaxOriginalPrice() {
        return maxOriginalPrice;
    }

    public void setMaxOriginalPrice(String maxOriginalPrice) {
        this.maxOriginalPrice = maxOriginalPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMinOriginalPrice() {
        return minOriginalPrice;
    }

    public void setMinOriginalPrice(String minOriginalPrice) {
        this.minOriginalPrice = minOriginalPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }
}
