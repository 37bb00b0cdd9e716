package com.valdazo.klyz.ui.mine.bean;

import com.valdazo.klyz.utils.pay.WxBean;

/**
 * The WeChat Pay request the server signs for an order.
 */
public class WxPayBean {
    private WxBean obj;

    public WxBean getObj() {
        return obj;
    }
}
