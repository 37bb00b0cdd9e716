package com.valdazo.klyz.removal.other.bean;

/**
 * A status answer of the server with its message and a text result in obj.
 */
public class CertificationInfoBean {
    private String status;
    private String msg;
    private String obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getObj() {
        return obj;
    }

    @Override
    public String toString() {
        return "CertificationInfoBean{status=" + status + ", msg=" + msg + ", obj=" + obj + "}";
    }
}
