package com.valdazo.klyz.removal.shops.bean;

/** The seller's shop as queryStore returns it: the application's fields plus the review state (0 in review, 1 passed, 2 refused). */
public class ShopBean {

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

    public static class ObjBean extends CheckShopsStatusBean.ObjBean {

        private int auditStatus;

        public int getAuditStatus() {
            return auditStatus;
        }
    }
}
