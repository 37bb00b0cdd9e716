package com.valdazo.klyz.ui.login.bean;

/**
 * A plain status answer of the server: status "200" on success, msg, and a small obj.
 */
public class StatusBean {
    private String status;
    private String msg;
    private String code;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public ObjBean getObj() {
        return obj;
    }

    @Override
    public String toString() {
        return "StatusBean{status=" + status + ", msg=" + msg + "}";
    }

    public static class ObjBean {
        private String userId;

        public String getUserId() {
            return userId;
        }
    }
}
