package com.valdazo.klyz.ui.mine.bean;

/**
 * The order the server creates before a payment: what is paid for and how much.
 */
public class PayBean {
    private int status;
    private String msg;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private String body;
        private String unitNo;
        private String subject;
        private String totalAmount;

        public String getBody() {
            return body;
        }

        public String getUnitNo() {
            return unitNo;
        }

        public String getSubject() {
            return subject;
        }

        public String getTotalAmount() {
            return totalAmount;
        }
    }
}
