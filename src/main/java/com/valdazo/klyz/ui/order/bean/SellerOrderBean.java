package com.valdazo.klyz.ui.order.bean;

import java.util.List;

/**
 * One order of the seller's list: buyer, goods, amounts, state and countdown.
 */
public class SellerOrderBean {
    private String id;
    private String userLog;
    private String userName;
    private List<OrderGoodsVOBean> orderGoodsVO;
    private String totalAmount;
    private String deductionAmount;
    private String payAmount;
    private int orderStatus;
    private String evaluateStatus;
    private long surplusTime;

    public String getId() {
        return id;
    }

    public String getUserLog() {
        return userLog;
    }

    public String getUserName() {
        return userName;
    }

    public List<OrderGoodsVOBean> getOrderGoodsVO() {
        return orderGoodsVO;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getDeductionAmount() {
        return deductionAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getEvaluateStatus() {
        return evaluateStatus;
    }

    public long getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(long surplusTime) {
        this.surplusTime = surplusTime;
    }
}
