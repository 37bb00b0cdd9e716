package com.valdazo.klyz.ui.auth.bean;

/**
 * The user's real-name state: status 200 verified, 201 not verified, 202 verified elsewhere; obj the verified data.
 */
public class AuthInfoBean {
    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private String phone;
        private String hintName;
        private String idNumber;

        public String getPhone() {
            return phone;
        }

        public String getHintName() {
            return hintName;
        }

        public String getIdNumber() {
            return idNumber;
        }
    }
}
