package com.valdazo.klyz.ui.mine.bean;

/**
 * Reply of an order-creating call (userAuthOrder, rechargePeas, singUserVIP, ...): the pay record passed on to doPay/alidoPay.
 */
public class PayBean {
    private int status;
    private String msg;
    private com.valdazo.klyz.utils.pay.PayResultDataBean obj;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public com.valdazo.klyz.utils.pay.PayResultDataBean getObj() {
        return obj;
    }
}
