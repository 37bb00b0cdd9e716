/*
 * Holds a pay-way code and a sweep-code payment string parsed from a JavaScript request, with
 * plain accessors.
 */
package com.valdazo.klyz.ui.mine.bean;

/**
 * 解析js传过来的用户请求数据
 */
public class JsAliPayBean {
    /**
     * A boxed Integer, so an absent value stays null rather than 0.
     */
    private Integer payWay;
    private String  sweepCodePay;

    public Integer getPayWay() {
        return payWay;
    }

    public void setPayWay(Integer payWay) {
        this.payWay = payWay;
    }

    public String getSweepCodePay() {
        return sweepCodePay;
    }

    public void setSweepCodePay(String sweepCodePay) {
        this.sweepCodePay = sweepCodePay;
    }
}
