package com.valdazo.klyz.removal.shops.bean;

public class Receipts {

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

        private String shopId;
        private String shopsName;
        private String shopsLogo;
        private String isOff;
        private String unSendNum;
        private String unCheckNum;
        private String unAuditNum;
        private String unSignforNum;

        public String getShopId() {
            return shopId;
        }

        public String getShopsName() {
            return shopsName;
        }

        public String getShopsLogo() {
            return shopsLogo;
        }

        public String getIsOff() {
            return isOff;
        }

        public String getUnSendNum() {
            return unSendNum;
        }

        public String getUnCheckNum() {
            return unCheckNum;
        }

        public String getUnAuditNum() {
            return unAuditNum;
        }

        public String getUnSignforNum() {
            return unSignforNum;
        }

    }

}
