package com.valdazo.klyz.ui.order.bean;

import java.util.List;

/**
 * A sold order in full: buyer, address, goods, amounts, state and times.
 */
public class SellerOrderDetailBean {
    private String id;
    private String orderNo;
    private String orderNote;
    private String createTime;
    private int orderStatus;
    private String userId;
    private String userName;
    private String userLogo;
    private String totalAmount;
    private String postageAmount;
    private String payAmount;
    private String deductionCouponAmount;
    private String deductionScoreAmount;
    private OrderStatusVOBean orderStatusVO;
    private OrderDetailBean.AddressVOBean addressVO;
    private List<OrderGoodsVOSBean> orderGoodsVOS;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderNote() {
        return orderNote;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getPostageAmount() {
        return postageAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getDeductionCouponAmount() {
        return deductionCouponAmount;
    }

    public String getDeductionScoreAmount() {
        return deductionScoreAmount;
    }

    public OrderStatusVOBean getOrderStatusVO() {
        return orderStatusVO;
    }

    public OrderDetailBean.AddressVOBean getAddressVO() {
        return addressVO;
    }

    public List<OrderGoodsVOSBean> getOrderGoodsVOS() {
        return orderGoodsVOS;
    }
}
