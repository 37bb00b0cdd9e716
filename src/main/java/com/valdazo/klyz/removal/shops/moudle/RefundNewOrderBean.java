package com.valdazo.klyz.removal.shops.moudle;

public class RefundNewOrderBean {

    private String status;
    private String msg;
    private String state;
    private String sysDict;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getState() {
        return state;
    }

    public String getSysDict() {
        return sysDict;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String orderReturnListVos;
        private String buyerId;
        private String sellerOrderNum;
        private String logisticsNum;
        private String buyerNo;
        private String returnStatus;
        private String auditStatus;
        private String returnPrice;
        private String buyerName;

        public String getOrderReturnListVos() {
            return orderReturnListVos;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public String getSellerOrderNum() {
            return sellerOrderNum;
        }

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public String getBuyerNo() {
            return buyerNo;
        }

        public String getReturnStatus() {
            return returnStatus;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getReturnPrice() {
            return returnPrice;
        }

        public String getBuyerName() {
            return buyerName;
        }

    }
}
