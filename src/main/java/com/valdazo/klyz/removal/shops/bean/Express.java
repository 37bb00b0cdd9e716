package com.valdazo.klyz.removal.shops.bean;

import java.util.List;

/** Courier companies (findCommonLogistics / findAllLogistics): name, tracking code and the initial letter they are indexed by. */
public class Express {

    private String status;
    private String msg;
    private List<ObjBean> obj;

    public String getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {

        private String logisticsName;
        private String logisticsCode;
        private String firstCode;

        public String getLogisticsName() {
            return logisticsName;
        }

        public String getLogisticsCode() {
            return logisticsCode;
        }

        public String getFirstCode() {
            return firstCode;
        }
    }
}
