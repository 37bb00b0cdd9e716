package com.valdazo.klyz.ui.order.bean;

import java.util.List;

/**
 * One order of the buyer's list: shop, goods, amounts, state and countdown.
 */
public class OrderBean {
    private String id;
    private String storeIcon;
    private String storeName;
    private List<OrderGoodsVOBean> orderGoodsVO;
    private String totalAmount;
    private String deductionAmount;
    private String payAmount;
    private int orderStatus;
    private String extendReceiveState;
    private String evaluateStatus;
    private long surplusTime;
    private boolean hasSelect;

    public String getId() {
        return id;
    }

    public String getStoreIcon() {
        return storeIcon;
    }

    public String getStoreName() {
        return storeName;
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

    public String getExtendReceiveState() {
        return extendReceiveState;
    }

    public void setExtendReceiveState(String extendReceiveState) {
        this.extendReceiveState = extendReceiveState;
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

    public boolean isHasSelect() {
        return hasSelect;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }
}
