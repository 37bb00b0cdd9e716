package com.valdazo.klyz.removal.shops.mode;

public class NewBuyerAfterSaleDetailBean {

    private String status;
    private String msg;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String returnPrice;
        private String auditTime;
        private String returnNum;
        private String returnMsg;
        private String returnDes;
        private String buyerLogiNum;
        private String noPassCause;
        private String sellerMsg;
        private String logisticsNum;
        private String overStatus;
        private String buyerSendStatus;
        private String buyerLogiName;
        private String buyerLogiCode;

        public String getReturnPrice() {
            return returnPrice;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getReturnNum() {
            return returnNum;
        }

        public String getReturnMsg() {
            return returnMsg;
        }

        public String getReturnDes() {
            return returnDes;
        }

        public String getBuyerLogiNum() {
            return buyerLogiNum;
        }

        public String getNoPassCause() {
            return noPassCause;
        }

        public String getSellerMsg() {
            return sellerMsg;
        }

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public String getOverStatus() {
            return overStatus;
        }

        public String getBuyerSendStatus() {
            return buyerSendStatus;
        }

        public String getBuyerLogiName() {
            return buyerLogiName;
        }

        public String getBuyerLogiCode() {
            return buyerLogiCode;
        }

    }
}
