package com.valdazo.klyz.ui.order.bean;

import java.util.List;

/**
 * A buyer's order in full: address, shop, goods, amounts, state and times.
 */
public class OrderDetailBean {
    private String id;
    private String orderNo;
    private String orderNote;
    private String createTime;
    private int orderStatus;
    private String userId;
    private String userName;
    private String storeIcon;
    private String storeName;
    private String totalAmount;
    private String postageAmount;
    private String payAmount;
    private String deductionCouponAmount;
    private String deductionScoreAmount;
    private OrderStatusVOBean orderStatusVO;
    private AddressVOBean addressVO;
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

    public String getStoreIcon() {
        return storeIcon;
    }

    public String getStoreName() {
        return storeName;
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

    public AddressVOBean getAddressVO() {
        return addressVO;
    }

    public List<OrderGoodsVOSBean> getOrderGoodsVOS() {
        return orderGoodsVOS;
    }

    public static class AddressVOBean {
        private String name;
        private String phone;
        private String addressDetail;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddressDetail() {
            return addressDetail;
        }
    }
}
