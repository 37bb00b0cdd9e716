/*
 * Holds one record's price and commission settings as plain properties. Every amount and rate is a
 * String, unparsed and unchecked, so callers must convert before arithmetic and handle null for
 * fields never set. No value is derived from another; each setter only replaces its own field.
 */
package com.valdazo.klyz.removal.trtc.bean;

public class ChangePriceInfo {
    /**
     * Identifier for this record; nothing here checks or uses it.
     */
    private String id;
    private String integralDeductionAmount;//直播间抵扣价格
    /**
     * Stored as given; no format, unit or range is enforced.
     */
    private String livePrice;
    private String relayShareCommissionRate;//分享比例
    /**
     * Separate from relayShareCommissionRate; changing one never touches the other.
     */
    private String liveShareCommissionRate;
    private String buyCommissionRate;//购买商品直播佣金比例
    private String presentPrice;//现售价
    private String originalPrice;//原价
    private String costPrice;//成本价

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBuyCommissionRate() {
        return buyCommissionRate;
    }

    public void setBuyCommissionRate(String buyCommissionRate) {
        this.buyCommissionRate = buyCommissionRate;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public String getIntegralDeductionAmount() {
        return integralDeductionAmount;
    }

    public void setIntegralDeductionAmount(String integralDeductionAmount) {
        this.integralDeductionAmount = integralDeductionAmount;
    }

    public String getLivePrice() {
        return livePrice;
    }

    public void setLivePrice(String livePrice) {
        this.livePrice = livePrice;
    }

    public String getLiveShareCommissionRate() {
        return liveShareCommissionRate;
    }

    public void setLiveShareCommissionRate(String liveShareCommissionRate) {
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

    public String getRelayShareCommissionRate() {
        return relayShareCommissionRate;
    }

    public void setRelayShareCommissionRate(String relayShareCommissionRate) {
        this.relayShareCommissionRate = relayShareCommissionRate;
    }
}
