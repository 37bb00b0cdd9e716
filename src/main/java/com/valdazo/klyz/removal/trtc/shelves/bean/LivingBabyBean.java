/*
 * Holds one response envelope as plain mutable fields with getters and setters and no logic of its
 * own: a message, an integer status, a timestamp string and a list of item records. The outer
 * class and the nested ObjBean both extend BaseEntityObj. The outer class reaches its items only
 * through the obj list, so a caller reads the status and message first and then walks getObj(). No
 * member checks or converts a value: every setter stores exactly what it is given, and every
 * getter returns that same value or reference.
 */
package com.valdazo.klyz.removal.trtc.shelves.bean;

import com.valdazo.klyz.removal.bean.BaseEntityObj;

import java.util.List;

public class LivingBabyBean extends BaseEntityObj {

    private String msg;
    /**
     * This is a primitive int, so it reads 0 until setStatus is called, and a caller cannot tell
     * an unset status from an explicit 0.
     */
    private int status;
    /**
     * Kept as text rather than a number or date type; nothing here parses it, so any format check
     * belongs to the caller.
     */
    private String timestamp;
    /**
     * Null until setObj runs, so callers iterating the items must guard against null as well as an
     * empty list.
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's items.
     */
    public List<ObjBean> getObj() {
        return obj;
    }

    /**
     * Keeps the given reference, so later changes the caller makes to that list show up here;
     * passing null clears the items.
     */
    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    /**
     * Static nested type, so items can be created with new LivingBabyBean.ObjBean() without an
     * outer instance; it is the element type of the obj list.
     */
    public static class ObjBean extends BaseEntityObj {

        /**
         * The int fields in this record (auditState, explainIs, shelvesState, state,
         * supportCoupon, totalInventoryNum) read 0 when never set, while every String field reads
         * null.
         */
        private int auditState;
        private String cloudWarehouse;
        private String couponId;
        private String cover;
        private int explainIs;
        private String freightPrice;
        private String freightTemplateId;
        private String goodsId;
        private String goodsServiceIds;
        private String id;
        private String label;
        /**
         * All price-like values are Strings, so no rounding or arithmetic happens here; to compare
         * them a caller must parse first. For example, "12.50" sorts before "9.90" as text,
         * although as a number it is larger.
         */
        private String maxLivePrice;
        private String maxLiveShareCommissionPrice;
        private String maxOriginalPrice;
        private String maxPrice;
        /**
         * Each min field pairs with a max field above it, and no setter keeps min at or below max,
         * so the caller must set both ends consistently.
         */
        private String minLivePrice;
        private String minLiveShareCommissionPrice;
        private String minOriginalPrice;
        private String minPrice;
        private String salesVolume;
        /**
         * Present only in this record type; the item record of YCLiseBean has no matching field.
         */
        private int shelvesState;
        private int state;
        private String subhead;
        /**
         * Stored as an int, while supportDistribution and supportIntegral below are Strings, so
         * the three support values must be read and compared in different ways.
         */
        private int supportCoupon;
        private String supportDistribution;
        private String supportIntegral;
        private String title;
        /**
         * An int here, whereas YCLiseBean.ObjBean keeps the same-named value as a String, so
         * copying between the two record types needs a parse or a format step.
         */
        private int totalInventoryNum;
        private String typeId;
        private String videoUrl;

        public int getAuditState() {
            return auditState;
        }

        public void setAuditState(int auditState) {
            this.auditState = auditState;
        }

        public String getCloudWarehouse() {
            return cloudWarehouse;
        }

        public void setCloudWarehouse(String cloudWarehouse) {
            this.cloudWarehouse = cloudWarehouse;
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

        public int getExplainIs() {
            return explainIs;
        }

        public void setExplainIs(int explainIs) {
            this.explainIs = explainIs;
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

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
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

        public String getMaxLivePrice() {
            return maxLivePrice;
        }

        public void setMaxLivePrice(String maxLivePrice) {
            this.maxLivePrice = maxLivePrice;
        }

        public String getMaxLiveShareCommissionPrice() {
            return maxLiveShareCommissionPrice;
        }

        public void setMaxLiveShareCommissionPrice(String maxLiveShareCommissionPrice) {
            this.maxLiveShareCommissionPrice = maxLiveShareCommissionPrice;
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

        public String getMinLivePrice() {
            return minLivePrice;
        }

        public void setMinLivePrice(String minLivePrice) {
            this.minLivePrice = minLivePrice;
        }

        public String getMinLiveShareCommissionPrice() {
            return minLiveShareCommissionPrice;
        }

        public void setMinLiveShareCommissionPrice(String minLiveShareCommissionPrice) {
            this.minLiveShareCommissionPrice = minLiveShareCommissionPrice;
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

        public String getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(String salesVolume) {
            this.salesVolume = salesVolume;
        }

        public int getShelvesState() {
            return shelvesState;
        }

        public void setShelvesState(int shelvesState) {
            this.shelvesState = shelvesState;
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

        public int getTotalInventoryNum() {
            return totalInventoryNum;
        }

        public void setTotalInventoryNum(int totalInventoryNum) {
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
