package com.valdazo.klyz.ui.mine.bean;

/**
 * The Alipay order string the server signs, with the reply status and message.
 */
public class AliPayBean {
    private Integer status;
    private String obj;
    private String msg;

    public Integer getStatus() {
        return status;
    }

    public String getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }
}
