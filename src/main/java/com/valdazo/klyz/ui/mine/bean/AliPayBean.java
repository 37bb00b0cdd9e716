package com.valdazo.klyz.ui.mine.bean;

/**
 * Reply of alidoPay: obj is the Alipay order string for PayUtil.doPayAli.
 */
public class AliPayBean {
    private Integer status;
    private String msg;
    private String obj;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getObj() {
        return obj;
    }
}
