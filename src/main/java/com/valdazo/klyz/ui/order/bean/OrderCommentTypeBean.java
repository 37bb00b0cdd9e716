/*
 * Wraps one review grade with a selected flag so a list of grades can show which one is chosen.
 * Both values are given at construction and can be changed later through the setters.
 */
package com.valdazo.klyz.ui.order.bean;

public class OrderCommentTypeBean {
    /**
     *   选中
     */
    private boolean check;

    private OrderCommentTypeEnum mTypeEnum;

    public OrderCommentTypeBean(boolean check,OrderCommentTypeEnum mTypeEnum){
        this.check = check;
        this.mTypeEnum = mTypeEnum;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public OrderCommentTypeEnum getTypeEnum() {
        return mTypeEnum;
    }

    public void setTypeEnum(OrderCommentTypeEnum mTypeEnum) {
        this.mTypeEnum = mTypeEnum;
    }
}
