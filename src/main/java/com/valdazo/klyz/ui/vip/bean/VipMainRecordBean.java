package com.valdazo.klyz.ui.vip.bean;

/**
 * One card purchase: count, unit price, total and time.
 */
public class VipMainRecordBean {
    private String longTime;
    private String number;
    private String price;
    private String totalPrice;

    public String getLongTime() {
        return longTime;
    }

    public String getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
