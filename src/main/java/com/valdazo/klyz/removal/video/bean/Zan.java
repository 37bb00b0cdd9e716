package com.valdazo.klyz.removal.video.bean;

/**
 * Reply to a like or unlike: status code and message.
 */
public class Zan {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
