/*
 * Holds a response envelope with a message, an integer status, a timestamp string and a list of
 * item records, using the same outer shape as LivingBabyBean but a different item type. Each item
 * adds a selection flag next to its listed values, so a list of ObjBean can carry both the
 * received data and a per-item choice. The methods only store and return values; there is no
 * validation, conversion or copying anywhere here.
 */
package com.valdazo.klyz.removal.trtc.shelves.bean;

import com.valdazo.klyz.removal.bean.BaseEntityObj;

import java.util.List;

public class YCLiseBean extends BaseEntityObj {

    private String msg;
    /**
     * Reads 0 when never set, the same as an explicit status of 0.
     */
    private int status;
    private String timestamp;
    /**
     * Null until setObj is called; getObj returns this same reference, so edits made through it
     * change the bean.
     */
    private List<ObjBean> obj;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    /**
     * Unlike the outer class and LivingBabyBean.ObjBean, this nested record does not extend
     * BaseEntityObj, so it inherits nothing from that base.
     */
    public static class ObjBean {
        /**
         * Not tied to any other field; it starts false for every new item and only setSelectImg
         * changes it, so a freshly built list has no item selected.
         */
        private boolean isSelectImg;
        private int auditState;
        /**
         * Besides the min/max ranges, this record also carries single values such as costPrice,
         * currentPrice, livePrice and originalPrice, all as Strings that a caller must parse
         * before doing any arithmetic.
         */
        private String costPrice;
        private String couponId;
        private String cover;
        private String currentPrice;
        /**
         * Present here but absent from LivingBabyBean.ObjBean, as are costPrice, currentPrice,
         * livePrice, originalPrice and shopId, so code mapping between the two item types has
         * nowhere to keep them.
         */
        private String expandTypeId;
        private String freightPrice;
        private String freightTemplateId;
        private String goodsServiceIds;
        private String id;
        private String label;
        private String livePrice;
        private String maxLiveShareCommissionPrice;
        private String maxOriginalPrice;
        private String maxPrice;
        private String minLiveShareCommissionPrice;
        private String minOriginalPrice;
        private String minPrice;
        private String originalPrice;
        private String salesVolume;
        private String shopId;
        /**
         * The int fields here are auditState, state and supportCoupon; they read 0 until set,
         * while all String fields read null.
         */
        private int state;
        private String subhead;
        /**
         * An int, while the neighbouring supportDistribution and supportIntegral are Strings.
         */
        private int supportCoupon;
        private String supportDistribution;
        private String supportIntegral;
        private String title;
        /**
         * Text here but an int in LivingBabyBean.ObjBean, so moving a value such as "15" across
         * needs Integer.parseInt, and a non-numeric string would throw NumberFormatException.
         */
        private String totalInventoryNum;
        private String typeId;
        private String videoUrl;

        /**
         * These commission accessors come before the others but behave the same way: each stores
         * or returns the field as is, with no check that min stays at or below max.
         */
        public String getMaxLiveShareCommissionPrice() {
            return maxLiveShareCommissionPrice;
        }

        public void setMaxLiveShareCommissionPrice(String maxLiveShareCommissionPrice) {
            this.maxLiveShareCommissionPrice = maxLiveShareCommissionPrice;
        }

        public String getMinLiveShareCommissionPrice() {
            return minLiveShareCommissionPrice;
        }

        public void setMinLiveShareCommissionPrice(String minLiveShareCommissionPrice) {
            this.minLiveShareCommissionPrice = minLiveShareCommissionPrice;
        }

        public boolean isSelectImg() {
            return isSelectImg;
        }

        public void setSelectImg(boolean selectImg) {
            isSelectImg = selectImg;
        }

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

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(String salesVolume) {
            this.salesVolume = salesVolume;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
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

        public String getSupportIntegral() {
            return supportIntegral;
        }

        public void setSupportIntegral(String supportIntegral) {
            this.supportIntegral = supportIntegral;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the raw String, passing an empty or null value through unchanged, so callers
         * that parse it must handle both.
         */
        public String getTotalInventoryNum() {
            return totalInventoryNum;
        }

        public void setTotalInventoryNum(String totalInventoryNum) {
            this.totalInventoryNum = totalInventoryNum;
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
    }
}
