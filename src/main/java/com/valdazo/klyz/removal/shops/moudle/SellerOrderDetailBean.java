package com.valdazo.klyz.removal.shops.moudle;

import java.util.List;

/** One of the seller's orders in full (getSellerOrderInfo): buyer, address, courier, goods, totals and times (epoch ms). */
public class SellerOrderDetailBean {

    private String status;
    private String msg;
    private OrderDetailObj obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public OrderDetailObj getObj() {
        return obj;
    }

    public static class OrderDetailObj {

        private String sellerOrderNum;
        private String orderStatus;
        private String sendType;
        private String buyerId;
        private String buyerNikeName;
        private String buyerName;
        private String buyerPhone;
        private String buyerNo;
        private String totalAddressDetail;
        private String logisticsName;
        private String logisticsCode;
        private String logisticsNum;
        private String goodsNum;
        private String totalPrice;
        private double postage;
        private long createTime;
        private long payTime;
        private String signTime;
        private String remarks;
        private int returnAudit;
        private String auditStatus;
        private List<GoodsObj> goodsList;

        public String getSellerOrderNum() {
            return sellerOrderNum;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getSendType() {
            return sendType;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public String getBuyerNikeName() {
            return buyerNikeName;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public String getBuyerPhone() {
            return buyerPhone;
        }

        public String getBuyerNo() {
            return buyerNo;
        }

        public String getTotalAddressDetail() {
            return totalAddressDetail;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public String getLogisticsCode() {
            return logisticsCode;
        }

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public double getPostage() {
            return postage;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getPayTime() {
            return payTime;
        }

        public String getSignTime() {
            return signTime;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getReturnAudit() {
            return returnAudit;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public List<GoodsObj> getGoodsList() {
            return goodsList;
        }
    }
}
