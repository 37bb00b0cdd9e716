package com.valdazo.klyz.removal.shops.moudle;

public class ExpressCompanyBean {

    private String status;
    private String msg;
    private CompanyObj obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public CompanyObj getObj() {
        return obj;
    }

    public static class CompanyObj {

        private String logisticsName;

        public String getLogisticsName() {
            return logisticsName;
        }

    }
}
