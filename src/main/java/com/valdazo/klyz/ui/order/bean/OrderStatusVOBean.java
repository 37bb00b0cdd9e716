/*
 * Holds one order's status, timing, payment and logistics details as plain strings, with a getter
 * and setter for each field and no checks between them. Every field is stored exactly as it is
 * set. Only getSurplusDeliverTime and getSurplusTime convert their text: each parses it to a long
 * on every call and falls back to 0 when it cannot be parsed. Nothing here links or validates
 * fields, so callers decide which ones apply to an order's current state.
 */
package com.valdazo.klyz.ui.order.bean;

public class OrderStatusVOBean {

    /**
     * logisticsAddress : dizhi
     * logisticsName : wuliu
     * logisticsNum : yundanhao
     * logisticsTime : wuliu trail
     * payTime : pay time
     * closeReason : 取消理由
     * deliverTime : 商家发货时间
     * evaluateStatus : 评价状态
     * extendReceiveState : 延长收货状态
     * payType : 支付类型
     * receivingTime : 接收时间
     * salesAfterState : 售后状态
     * surplusDeliverTime : 剩余发货时间
     * surplusTime : 剩余时间
     */

    private String logisticsAddress;
    private String logisticsName;
    private String logisticsNum;
    private String logisticsTime;
    private String payTime;
    private String closeReason;
    private String deliverTime;
    private String evaluateStatus;
    private String extendReceiveState;
    private String payType;
    private String receivingTime;
    private String salesAfterState;
    /**
     * Kept as raw text, like surplusTime below. The setter accepts any string, and the conversion
     * to a number happens only in the getter, so unparsable text is stored without complaint.
     */
    private String surplusDeliverTime;
    private String surplusTime;

    public String getLogisticsAddress() {
        return logisticsAddress;
    }

    public void setLogisticsAddress(String logisticsAddress) {
        this.logisticsAddress = logisticsAddress;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public String getLogisticsNum() {
        return logisticsNum;
    }

    public void setLogisticsNum(String logisticsNum) {
        this.logisticsNum = logisticsNum;
    }

    public String getLogisticsTime() {
        return logisticsTime;
    }

    public void setLogisticsTime(String logisticsTime) {
        this.logisticsTime = logisticsTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public String getEvaluateStatus() {
        return evaluateStatus;
    }

    public void setEvaluateStatus(String evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    public String getExtendReceiveState() {
        return extendReceiveState;
    }

    public void setExtendReceiveState(String extendReceiveState) {
        this.extendReceiveState = extendReceiveState;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getReceivingTime() {
        return receivingTime;
    }

    public void setReceivingTime(String receivingTime) {
        this.receivingTime = receivingTime;
    }

    public String getSalesAfterState() {
        return salesAfterState;
    }

    public void setSalesAfterState(String salesAfterState) {
        this.salesAfterState = salesAfterState;
    }

    /**
     * Parses the stored text on every call. Long.valueOf throws for null, empty, non-numeric or
     * out-of-range text, and each of these cases is caught and returned as 0. So "7200" gives
     * 7200, while "" or "12a" gives 0, and callers cannot tell a missing value from a real zero.
     */
    public long getSurplusDeliverTime() {
        try {
            return Long.valueOf(surplusDeliverTime);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setSurplusDeliverTime(String surplusDeliverTime) {
        this.surplusDeliverTime = surplusDeliverTime;
    }

    /**
     * Follows the same parse-or-zero rule as getSurplusDeliverTime. A value such as "-5" parses to
     * -5 and is returned as it is, since nothing clamps negative results.
     */
    public long getSurplusTime() {
        try {
            return Long.valueOf(surplusTime);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setSurplusTime(String surplusTime) {
        this.surplusTime = surplusTime;
    }
}
