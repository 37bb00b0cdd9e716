package com.valdazo.klyz.removal.shops.bean;

public class SettlementMes {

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

        private int auditStauts;
        private String rightSettlement;
        private String alreadySettlement;
        private String waitForSettlement;
        private String message;

        public int getAuditStauts() {
            return auditStauts;
        }

        public String getRightSettlement() {
            return rightSettlement;
        }

        public String getAlreadySettlement() {
            return alreadySettlement;
        }

        public String getWaitForSettlement() {
            return waitForSettlement;
        }

        public String getMessage() {
            return message;
        }

    }

}
