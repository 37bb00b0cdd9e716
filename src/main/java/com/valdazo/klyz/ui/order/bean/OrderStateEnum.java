/*
 * Gives two constants the same state number 1 and the same info text. Code that maps a state
 * number back to a constant therefore cannot tell them apart by these values.
 */
package com.valdazo.klyz.ui.order.bean;

public enum OrderStateEnum {



    ali_pay(1,"下单未付款","待付款"),
    ali_cancel(1,"下单未付款","待付款");



    private int orderState;
    private String orderStateInfo;

    OrderStateEnum(int orderState,String orderStateInfo,String listDescribe){
        this.orderState = orderState;
        this.orderStateInfo = orderStateInfo;
    }

    public int getOrderState(){
        return orderState;
    }


    public String getOrderStateInfo(){
        return orderStateInfo;
    }


}
