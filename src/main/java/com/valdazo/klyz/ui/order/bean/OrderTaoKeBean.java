package com.valdazo.klyz.ui.order.bean;

/**
 * One affiliate order: the goods or the fan, money, commission and its states.
 */
public class OrderTaoKeBean {
    private String tradeId;
    private String itemImg;
    private String itemTitle;
    private int itemStatus;
    private String fansName;
    private String fansPhoto;
    private String payPrice;
    private String paidTime;
    private String pubSharePreFee;
    private String totalCommissionFee;
    private int settleStatus;
    private String settleTime;
    private String orderReceiveTime;
    private String sourceType;

    public String getTradeId() {
        return tradeId;
    }

    public String getItemImg() {
        return itemImg;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public int getItemStatus() {
        return itemStatus;
    }

    public String getFansName() {
        return fansName;
    }

    public String getFansPhoto() {
        return fansPhoto;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getPaidTime() {
        return paidTime;
    }

    public String getPubSharePreFee() {
        return pubSharePreFee;
    }

    public String getTotalCommissionFee() {
        return totalCommissionFee;
    }

    public int getSettleStatus() {
        return settleStatus;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public String getOrderReceiveTime() {
        return orderReceiveTime;
    }

    public String getSourceType() {
        return sourceType;
    }
}
