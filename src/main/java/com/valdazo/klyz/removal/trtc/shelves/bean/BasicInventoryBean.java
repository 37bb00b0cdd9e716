/*
 * Models a single-goods response: a status envelope (msg, status, timestamp) wrapping one ObjBean.
 * That ObjBean describes a goods entry together with its list of per-inventory entries. Every
 * member is a plain field; its getter returns it and its setter stores the argument unchanged.
 * Nothing here validates, converts or derives a value. Prices arrive as strings or untyped objects
 * rather than numbers, so arithmetic and formatting are left to callers. Unlike LiveHJListBean,
 * whose obj is a list, obj here is one object.
 */
package com.valdazo.klyz.removal.trtc.shelves.bean;

import java.util.List;

/**
 * Top-level envelope. Reference fields never set stay null, and status stays 0.
 */
public class BasicInventoryBean {

    private String msg;
    /**
     * Single goods record. It is null until set, so callers must check it before reading its
     * members.
     */
    private ObjBean obj;
    private int status;
    private String timestamp;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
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
     * Goods-level record. Its min and max price summaries are strings. Several other price and
     * flag fields are typed Object and hold whatever value was stored, so readers must check the
     * runtime type before casting.
     */
    public static class ObjBean {

        private Object costPrice;
        private Object couponId;
        private String cover;
        private Object currentPrice;
        private Object freightPrice;
        private String goodsServiceIds;
        /**
         * String id of the goods. Each nested inventory entry carries its own id plus a goodsId,
         * and nothing here checks that they match.
         */
        private String id;
        private String label;
        private Object livePrice;
        /**
         * Price bounds are kept as text exactly as received. Compare them only after parsing,
         * because string order differs from numeric order: "10" sorts before "9".
         */
        private String maxOriginalPrice;
        private String maxPrice;
        private String minOriginalPrice;
        private String minPrice;
        private Object originalPrice;
        /**
         * The int fields default to 0 when never set, so a 0 cannot be told apart from an absent
         * value.
         */
        private int putawayTime;
        private int salesVolume;
        private int state;
        private String subhead;
        private int supportCoupon;
        private Object supportDistribution;
        private Object supportIntegral;
        private String title;
        private String typeId;
        private String videoUrl;
        /**
         * Per-inventory entries for this goods. The list is null until set and may be empty.
         */
        private List<GoodsInventoryResponsesBean> goodsInventoryResponses;

        public Object getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(Object costPrice) {
            this.costPrice = costPrice;
        }

        public Object getCouponId() {
            return couponId;
        }

        public void setCouponId(Object couponId) {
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

        public Object getFreightPrice() {
            return freightPrice;
        }

        public void setFreightPrice(Object freightPrice) {
            this.freightPrice = freightPrice;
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

        public Object getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(Object originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getPutawayTime() {
            return putawayTime;
        }

        public void setPutawayTime(int putawayTime) {
            this.putawayTime = putawayTime;
        }

        public int getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(int salesVolume) {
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

        public Object getSupportDistribution() {
            return supportDistribution;
        }

        public void setSupportDistribution(Object supportDistribution) {
            this.supportDistribution = supportDistribution;
        }

        public Object getSupportIntegral() {
            return supportIntegral;
        }

        public void setSupportIntegral(Object supportIntegral) {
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
         * Returns the stored list itself, not a copy, so changes made through it are seen by every
         * holder of this bean.
         */
        public List<GoodsInventoryResponsesBean> getGoodsInventoryResponses() {
            return goodsInventoryResponses;
        }

        public void setGoodsInventoryResponses(List<GoodsInventoryResponsesBean> goodsInventoryResponses) {
            this.goodsInventoryResponses = goodsInventoryResponses;
        }
        /**
         * One inventory entry of the goods. Money amounts are strings, the three commission rates
         * are doubles and the counts are ints. Callers must parse the amounts before combining
         * them with the rates.
         */
        public static class GoodsInventoryResponsesBean {

            private String buyCommissionPrice;
            /**
             * Rate fields default to 0.0 when never set, just as the int counts default to 0.
             */
            private double buyCommissionRate;
            private String costPrice;
            private String goodsId;
            private String id;
            private String integralDeductionAmount;
            private String inventoryName;
            /**
             * inventoryNum, saleNum and warnNum are plain ints. No relation between them is
             * enforced here.
             */
            private int inventoryNum;
            private String livePrice;
            private String liveShareCommissionPrice;
            private double liveShareCommissionRate;
            private String originalPrice;
            private String presentPrice;
            private String relayShareCommissionPrice;
            private double relayShareCommissionRate;
            private int saleNum;
            private String settlementPrice;
            /**
             * Stored as one string; nothing here splits or checks it.
             */
            private String specParamsIds;
            private int warnNum;
            private String weight;

            public String getBuyCommissionPrice() {
                return buyCommissionPrice;
            }

            public void setBuyCommissionPrice(String buyCommissionPrice) {
                this.buyCommissionPrice = buyCommissionPrice;
            }

            /**
             * Returns the double as stored, so callers must do their own rounding for display.
             */
            public double getBuyCommissionRate() {
                return buyCommissionRate;
            }

            public void setBuyCommissionRate(double buyCommissionRate) {
                this.buyCommissionRate = buyCommissionRate;
            }

            public String getCostPrice() {
                return costPrice;
            }

            public void setCostPrice(String costPrice) {
                this.costPrice = costPrice;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIntegralDeductionAmount() {
                return integralDeductionAmount;
            }

            public void setIntegralDeductionAmount(String integralDeductionAmount) {
                this.integralDeductionAmount = integralDeductionAmount;
            }

            public String getInventoryName() {
                return inventoryName;
            }

            public void setInventoryName(String inventoryName) {
                this.inventoryName = inventoryName;
            }

            public int getInventoryNum() {
                return inventoryNum;
            }

            public void setInventoryNum(int inventoryNum) {
                this.inventoryNum = inventoryNum;
            }

            public String getLivePrice() {
                return livePrice;
            }

            public void setLivePrice(String livePrice) {
                this.livePrice = livePrice;
            }

            public String getLiveShareCommissionPrice() {
                return liveShareCommissionPrice;
            }

            public void setLiveShareCommissionPrice(String liveShareCommissionPrice) {
                this.liveShareCommissionPrice = liveShareCommissionPrice;
            }

            public double getLiveShareCommissionRate() {
                return liveShareCommissionRate;
            }

            public void setLiveShareCommissionRate(double liveShareCommissionRate) {
                this.liveShareCommissionRate = liveShareCommissionRate;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getPresentPrice() {
                return presentPrice;
            }

            public void setPresentPrice(String presentPrice) {
                this.presentPrice = presentPrice;
            }

            public String getRelayShareCommissionPrice() {
                return relayShareCommissionPrice;
            }

            public void setRelayShareCommissionPrice(String relayShareCommissionPrice) {
                this.relayShareCommissionPrice = relayShareCommissionPrice;
            }

            public double getRelayShareCommissionRate() {
                return relayShareCommissionRate;
            }

            public void setRelayShareCommissionRate(double relayShareCommissionRate) {
                this.relayShareCommissionRate = relayShareCommissionRate;
            }

            public int getSaleNum() {
                return saleNum;
            }

            public void setSaleNum(int saleNum) {
                this.saleNum = saleNum;
            }

            public String getSettlementPrice() {
                return settlementPrice;
            }

            public void setSettlementPrice(String settlementPrice) {
                this.settlementPrice = settlementPrice;
            }

            public String getSpecParamsIds() {
                return specParamsIds;
            }

            public void setSpecParamsIds(String specParamsIds) {
                this.specParamsIds = specParamsIds;
            }

            public int getWarnNum() {
                return warnNum;
            }

            public void setWarnNum(int warnNum) {
                this.warnNum = warnNum;
            }

            /**
             * Kept as text with no unit or parsing applied.
             */
            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }
        }
    }
}
