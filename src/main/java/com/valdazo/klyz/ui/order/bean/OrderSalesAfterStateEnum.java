/*
 * Numbers five after-sales states from 0 to 4 and gives each a title and a short list description;
 * states 0 and 4 have an empty description. getType exposes the int code, and there is no reverse
 * lookup here.
 */
package com.valdazo.klyz.ui.order.bean;

public enum OrderSalesAfterStateEnum {

    Sales_AfterState_No(0, "未申请售后", ""),
    Sales_AfterState_Apply(1, "已申请售后", "退款待处理"),
    Sales_AfterState_Agree(2, "售后同意", "退款成功"),
    Sales_AfterState_Refuse(3, "售后拒绝", "拒绝退款"),
    Sales_AfterState_Finish(4, "售后同意并已完成", "");

    private int type;
    private String title;
    private String listDescribe;

    OrderSalesAfterStateEnum(int type, String title, String listDescribe) {
        this.type = type;
        this.title = title;
        this.listDescribe = listDescribe;
    }

    public int getType() {
        return type;
    }

    public String getListDescribe() {
        return listDescribe;
    }

    public String getTitle() {
        return title;
    }



}
