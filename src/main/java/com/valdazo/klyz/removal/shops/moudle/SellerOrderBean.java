package com.valdazo.klyz.removal.shops.moudle;

public class SellerOrderBean {

    private String status;
    private String msg;
    private ListBean obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ListBean getObj() {
        return obj;
    }

    public static class ListBean {

        private String returnAudit;
        private String auditStatus;
        private String returnStatus;
        private String buyerId;
        private String goodsList;
        private String totalOrderNum;
        private String expressNum;
        private String sellerOrderNum;
        private String logisticsNum;
        private String userNo;
        private String orderStatus;
        private String sendType;
        private String orderPrice;

        public String getReturnAudit() {
            return returnAudit;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getReturnStatus() {
            return returnStatus;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public String getGoodsList() {
            return goodsList;
        }

        public String getTotalOrderNum() {
            return totalOrderNum;
        }

        public String getExpressNum() {
            return expressNum;
        }

        public String getSellerOrderNum() {
            return sellerOrderNum;
        }

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getSendType() {
            return sendType;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

    }
}
