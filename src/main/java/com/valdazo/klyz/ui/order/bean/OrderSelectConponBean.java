/*
 * Describes one coupon choice by name, discount amount and spending threshold, with a check flag
 * marking the selected one. The amounts are strings, so comparing an order total against
 * fullMoney, such as the sample's threshold of 1, needs parsing first.
 */
package com.valdazo.klyz.ui.order.bean;

public class OrderSelectConponBean {

    /**
     * discountName : 全场通用优惠
     * couponMoney : 1
     * fullMoney : 1
     */

    private String discountName;
    private String couponMoney;
    private String fullMoney;
    private boolean check;

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getFullMoney() {
        return fullMoney;
    }

    public void setFullMoney(String fullMoney) {
        this.fullMoney = fullMoney;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
