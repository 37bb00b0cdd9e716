package com.valdazo.klyz.ui.mine.bean;

/**
 * Answer of the forgotten-password reset: status 200 on success and msg.
 */
public class GorGetBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
