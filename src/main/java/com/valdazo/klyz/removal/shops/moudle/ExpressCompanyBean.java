package com.valdazo.klyz.removal.shops.moudle;

import java.util.List;

/** Courier companies matching a tracking number (getLogisticsInfo). */

public class ExpressCompanyBean {

    private String status;
    private String msg;
    private List<CompanyObj> obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<CompanyObj> getObj() {
        return obj;
    }

    public static class CompanyObj {

        private String logisticsName;

        public String getLogisticsName() {
            return logisticsName;
        }

    }
}
