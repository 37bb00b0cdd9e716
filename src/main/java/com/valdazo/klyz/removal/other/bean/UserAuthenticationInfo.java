package com.valdazo.klyz.removal.other.bean;

/**
 * The user's real-name record: status and, in obj, the ID number.
 */
public class UserAuthenticationInfo {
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

    @Override
    public String toString() {
        return "UserAuthenticationInfo{status=" + status + ", msg=" + msg + "}";
    }

    public static class ObjBean {
        private String idNumber;

        public String getIdNumber() {
            return idNumber;
        }
    }
}
