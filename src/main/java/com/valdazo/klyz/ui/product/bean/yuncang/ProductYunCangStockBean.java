/*
 * Models one stock entry of a goods item: prices, commission rates, inventory and warning counts,
 * and the spec parameter IDs it belongs to. Field types follow the sample above: money is kept as
 * String, rates as double and counts as int, and three of the fields the sample shows as null are
 * typed Object. Apart from livePrice, every field has a getter and a setter.
 */
package com.valdazo.klyz.ui.product.bean.yuncang;

public class ProductYunCangStockBean {

    /**
     * buyCommissionRate : 0
     * costPrice : 0.00
     * goodsId : 1020583933
     * id : 1020586467
     * integralDeductionAmount : 6.00
     * inventoryName : abc
     * inventoryNum : 3
     * liveShareCommissionRate : 5
     * originalPrice : 11.00
     * presentPrice : 11.00
     * relayShareCommissionRate : null
     * saleNum : null
     * settlementPrice : null
     * specParamsIds : 1020568787
     * warnNum : 1
     * weight : null
     * livePrice : 精确到分，数字保留两位小数
     */

    private double buyCommissionRate;
    /**
     * Prices here are text such as "11.00", so they must be parsed before any arithmetic or
     * comparison by value; comparing the strings themselves orders "9.00" after "11.00".
     */
    private String costPrice;
    private String goodsId;
    private String id;
    private String integralDeductionAmount;
    private String inventoryName;
    /**
     * inventoryNum and warnNum are plain ints and read 0 when unset.
     */
    private int inventoryNum;
    private double liveShareCommissionRate;
    private String originalPrice;
    private String presentPrice;
    /**
     * A primitive double cannot hold null, although the sample shows null here, so an absent rate
     * reads as 0.0 and cannot be told apart from a real zero rate.
     */
    private double relayShareCommissionRate;
    /**
     * Typed Object because the sample only showed null. Callers must check the runtime type before
     * casting, and they get null back when the field is unset.
     */
    private Object saleNum;
    private Object settlementPrice;
    /**
     * A single String, as in the sample; this class does not split or parse it.
     */
    private String specParamsIds;
    private int warnNum;
    private Object weight;
    /**
     * Read-only here because there is no setter; it reads null unless filled some other way.
     */
    private String livePrice;

    public String getLivePrice() {
        return livePrice;
    }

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

    public double getRelayShareCommissionRate() {
        return relayShareCommissionRate;
    }

    public void setRelayShareCommissionRate(double relayShareCommissionRate) {
        this.relayShareCommissionRate = relayShareCommissionRate;
    }

    public Object getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(Object saleNum) {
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
