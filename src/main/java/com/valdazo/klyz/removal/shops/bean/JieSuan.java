package com.valdazo.klyz.removal.shops.bean;

public class JieSuan {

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

        private String bankName;
        private String bankNo;
        private String cash;

        public String getBankName() {
            return bankName;
        }

        public String getBankNo() {
            return bankNo;
        }

        public String getCash() {
            return cash;
        }

    }

}
