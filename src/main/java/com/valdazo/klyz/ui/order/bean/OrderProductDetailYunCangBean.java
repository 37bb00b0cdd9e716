/*
 * Extends the product detail bean with a list of the product's inventory records. Each record
 * carries prices, stock, sales and warning counts, commission rates and the ids of the spec
 * parameters that define it. The list has a getter but no setter, so it stays null unless the
 * field is filled directly, and OrderSnapshotBean inherits all of this. Prices are strings and a
 * few figures are Object, so callers must convert them before doing any sums.
 */
package com.valdazo.klyz.ui.order.bean;

import com.valdazo.klyz.ui.product.bean.ProductDetailYunCangBean;

import java.util.List;

public class OrderProductDetailYunCangBean extends ProductDetailYunCangBean {


    /**
     * Returned as stored rather than copied, and null when absent.
     */
    private List<GoodsInventorysBean> goodsInventorys;

    public List<GoodsInventorysBean> getGoodsInventorys() {
        return goodsInventorys;
    }

    /**
     * One inventory record, identified by id and linked to its product through goodsId.
     */
    public static class GoodsInventorysBean {
        /**
         * The commission rates mix types: the buy and live-share rates are doubles, but the
         * relay-share rate is an int and can hold only whole numbers.
         */
        private double buyCommissionRate;
        private String costPrice;
        private String goodsId;
        private String id;
        /**
         * An Object, so its runtime type depends on how it was filled; check the type before use.
         */
        private Object integralDeductionAmount;
        private String inventoryName;
        /**
         * The stock, sales and warning counts are ints that read as 0 when never set.
         */
        private int inventoryNum;
        private double liveShareCommissionRate;
        /**
         * The original and present prices are strings such as "99.00" and "79.00", and must be
         * parsed before a difference can be computed.
         */
        private String originalPrice;
        private String presentPrice;
        private int relayShareCommissionRate;
        private int saleNum;
        /**
         * An Object, like weight and integralDeductionAmount, so check its runtime type before
         * treating it as a number.
         */
        private Object settlementPrice;
        /**
         * The spec parameter ids for this record, held as one string; this class does not define
         * how they are separated.
         */
        private String specParamsIds;
        private int warnNum;
        private Object weight;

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

        public Object getIntegralDeductionAmount() {
            return integralDeductionAmount;
        }

        public void setIntegralDeductionAmount(Object integralDeductionAmount) {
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

        public int getRelayShareCommissionRate() {
            return relayShareCommissionRate;
        }

        public void setRelayShareCommissionRate(int relayShareCommissionRate) {
            this.relayShareCommissionRate = relayShareCommissionRate;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(int saleNum) {
            this.saleNum = saleNum;
        }

        public Object getSettlementPrice() {
            return settlementPrice;
        }

        public void setSettlementPrice(Object settlementPrice) {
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

        public Object getWeight() {
            return weight;
        }

        public void setWeight(Object weight) {
            this.weight = weight;
        }
    }
}
