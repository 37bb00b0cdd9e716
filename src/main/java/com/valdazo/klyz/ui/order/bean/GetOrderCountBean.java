/*
 * Holds four order counters for a summary, one per stage: awaiting shipment, awaiting payment,
 * awaiting receipt and awaiting review, as the field notes below state.
 */
package com.valdazo.klyz.ui.order.bean;

/**
 * The counters are primitive ints, so any count that is never set reads as 0 rather than null.
 */
public class GetOrderCountBean {


    /**
     * noDeliverCount  待发货订单数量
     * noPayCount  待付款订单数量
     * noReceivingCount  待收货订单数量
     * receivingCount  待评价订单数量
     */

    private int noDeliverCount;
    private int noPayCount;
    private int noReceivingCount;
    private int receivingCount;

    public int getNoDeliverCount() {
        return noDeliverCount;
    }

    public void setNoDeliverCount(int noDeliverCount) {
        this.noDeliverCount = noDeliverCount;
    }

    public int getNoPayCount() {
        return noPayCount;
    }

    public void setNoPayCount(int noPayCount) {
        this.noPayCount = noPayCount;
    }

    public int getNoReceivingCount() {
        return noReceivingCount;
    }

    public void setNoReceivingCount(int noReceivingCount) {
        this.noReceivingCount = noReceivingCount;
    }

    public int getReceivingCount() {
        return receivingCount;
    }

    public void setReceivingCount(int receivingCount) {
        this.receivingCount = receivingCount;
    }
}
