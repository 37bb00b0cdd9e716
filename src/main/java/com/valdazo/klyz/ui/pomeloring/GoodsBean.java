/*
 * Models one goods-list response: a message, a status code, a timestamp and the item list in obj.
 * The pomeloring fragments parse the raw response text into it with Gson, treat status 200 as
 * success and then read obj, ticking items whose id matches their owner's selection. Each nested
 * Objbean is one listed item, and its ischeck flag is the only field the fragments write. Both
 * classes are Serializable and expose only getters and setters, so boxed and reference fields stay
 * null when the response omits them.
 */
package com.valdazo.klyz.ui.pomeloring;

import java.io.Serializable;
import java.util.List;

public class GoodsBean implements Serializable {

    /**
     * Server message text; MyGoodsFragment shows it as a toast on every response it receives.
     */
    private String msg;
    /**
     * Boxed, so it is null when absent; the fragments compare it with 200 to decide whether obj is
     * used.
     */
    private Integer status;
    /**
     * Kept as the raw string from the response; nothing shown parses it.
     */
    private String timestamp;
    /**
     * Items of the requested page; Gson builds a new list on each parse, and the fragments copy
     * its contents into their own list rather than keeping this one.
     */
    private List<Objbean> obj;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public List<Objbean> getObj() {
        return obj;
    }

    public void setObj(List<Objbean> obj) {
        this.obj = obj;
    }

    /**
     * Static, so items live independently of a GoodsBean and can stay in the fragments' lists and
     * the owner's selection after the response object is dropped.
     */
    public static class Objbean implements Serializable {
        // 1 when the item is selected in the list, 0 otherwise
        private int ischeck=0;

        /**
         * Fields typed Object accept whatever JSON shape the server sends; Gson fills them with a
         * Double for a number, a String for text or a map for an object, so a reader must check
         * the type before casting.
         */
        private Object salesVolume;
        private Integer supportCoupon;
        private String couponId;
        private Integer supportIntegral;
        /**
         * Boxed so a missing value stays null instead of 0.
         */
        private Integer state;
        private String expandTypeId;
        private Object supportDistribution;
        private Object costPrice;
        /**
         * Identity used to match a freshly loaded item against the owner's selection with equals,
         * so two items with the same id count as the same goods.
         */
        private String id;
        private String subhead;
        private Object freightPrice;
        /**
         * Unlike most other price fields, this and maxPrice are typed String, so a numeric JSON
         * value arrives as its text.
         */
        private String minPrice;
        private Object originalPrice;
        private Object currentPrice;
        private Object minOriginalPrice;
        private Object maxOriginalPrice;
        private Object livePrice;
        private String cover;
        private Integer auditState;
        private String goodsServiceIds;
        private String videoUrl;
        private String typeId;
        private String title;
        private String label;
        private String freightTemplateId;
        private String maxPrice;

        /**
         * Reads 0 unless the item was ticked locally or the JSON carried an ischeck key, because
         * Gson builds the object through the no-argument constructor, which runs the field
         * initializer.
         */
        public int getIscheck() {
            return ischeck;
        }

        /**
         * Callers store only 0 or 1; the click handlers test for 0, so any other value behaves as
         * ticked.
         */
        public void setIscheck(int ischeck) {
            this.ischeck = ischeck;
        }

        public Integer getAuditState() {
            return auditState;
        }

        public void setAuditState(Integer auditState) {
            this.auditState = auditState;
        }

        public Object getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(Object costPrice) {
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

        public Object getFreightPrice() {
            return freightPrice;
        }

        public void setFreightPrice(Object freightPrice) {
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

        public Object getLivePrice() {
            return livePrice;
        }

        public void setLivePrice(Object livePrice) {
            this.livePrice = livePrice;
        }

        public Object getMaxOriginalPrice() {
            return maxOriginalPrice;
        }

        public void setMaxOriginalPrice(Object maxOriginalPrice) {
            this.maxOriginalPrice = maxOriginalPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public Object getMinOriginalPrice() {
            return minOriginalPrice;
        }

        public void setMinOriginalPrice(Object minOriginalPrice) {
            this.minOriginalPrice = minOriginalPrice;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public Object getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(Object originalPrice) {
            this.originalPrice = originalPrice;
        }

        public Object getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(Object salesVolume) {
            this.salesVolume = salesVolume;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public String getSubhead() {
            return subhead;
        }

        public void setSubhead(String subhead) {
            this.subhead = subhead;
        }

        public Integer getSupportCoupon() {
            return supportCoupon;
        }

        public void setSupportCoupon(Integer supportCoupon) {
            this.supportCoupon = supportCoupon;
        }

        public Object getSupportDistribution() {
            return supportDistribution;
        }

        public void setSupportDistribution(Object supportDistribution) {
            this.supportDistribution = supportDistribution;
        }

        public Integer getSupportIntegral() {
            return supportIntegral;
        }

        public void setSupportIntegral(Integer supportIntegral) {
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
    }
}
