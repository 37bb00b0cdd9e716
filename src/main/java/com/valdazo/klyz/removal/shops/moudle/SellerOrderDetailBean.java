package com.valdazo.klyz.removal.shops.moudle;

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

        private String logisticsNum;
        private String buyerPhone;
        private String sellerOrderNum;
        private String orderStatus;
        private String totalAddressDetail;
        private String logisticsName;
        private String logisticsCode;
        private String buyerName;
        private String sendType;
        private String goodsList;
        private String postage;
        private String createTime;

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public String getBuyerPhone() {
            return buyerPhone;
        }

        public String getSellerOrderNum() {
            return sellerOrderNum;
        }

        public String getOrderStatus() {
            return orderStatus;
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

        public String getBuyerName() {
            return buyerName;
        }

        public String getSendType() {
            return sendType;
        }

        public String getGoodsList() {
            return goodsList;
        }

        public String getPostage() {
            return postage;
        }

        public String getCreateTime() {
            return createTime;
        }

    }
}
