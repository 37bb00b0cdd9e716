package com.valdazo.klyz.removal.shops.mode;

public class LogisticsAboutInfoBean {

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

        private String logisticsName;
        private String logisticsCode;
        private String logisticsNum;
        private String userPhone;

        public String getLogisticsName() {
            return logisticsName;
        }

        public String getLogisticsCode() {
            return logisticsCode;
        }

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public String getUserPhone() {
            return userPhone;
        }

    }
}
