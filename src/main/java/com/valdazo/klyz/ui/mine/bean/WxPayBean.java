package com.valdazo.klyz.ui.mine.bean;

/**
 * Reply of doPay: obj holds the WeChat pay parameters for PayUtil.doPayWx.
 */
public class WxPayBean {
    private int status;
    private String msg;
    private com.valdazo.klyz.utils.pay.WxBean obj;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public com.valdazo.klyz.utils.pay.WxBean getObj() {
        return obj;
    }
}
