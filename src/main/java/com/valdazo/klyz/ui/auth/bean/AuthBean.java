package com.valdazo.klyz.ui.auth.bean;

/**
 * Answer of the real-name submission: status 200 when verified, else msg says why.
 */
public class AuthBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
