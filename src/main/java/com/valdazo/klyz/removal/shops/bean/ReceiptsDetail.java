package com.valdazo.klyz.removal.shops.bean;

/** The shop's receipt totals over all days (queryReceivablesUp). */
public class ReceiptsDetail {

    private String status;
    private String msg;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String countMoney;
        private String countNum;

        public String getCountMoney() {
            return countMoney;
        }

        public String getCountNum() {
            return countNum;
        }
    }
}
