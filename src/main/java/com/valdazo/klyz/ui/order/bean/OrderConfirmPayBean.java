/*
 * Pairs a payment method with a selected flag and, for methods that display one, a balance string.
 * The two-argument constructor leaves the balance null, and neither the flag nor the balance has a
 * setter.
 */
package com.valdazo.klyz.ui.order.bean;

public class OrderConfirmPayBean {


    PayTypeEnum mPayType;

    /**
     * 选中
     */
    private boolean check;

    private String balance;

    public OrderConfirmPayBean(PayTypeEnum mPayType, boolean check,String balance) {
        this.mPayType = mPayType;
        this.balance = balance;
        this.check = check;

    }

    public OrderConfirmPayBean(PayTypeEnum mPayType, boolean check) {
        this.mPayType = mPayType;
        this.check = check;
    }

    public PayTypeEnum getPayType() {
        return mPayType;
    }


    public String getBalance() {
        return balance;
    }

    public boolean isCheck() {
        return check;
    }
}
