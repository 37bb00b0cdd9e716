package com.valdazo.klyz.ui.order.bean;

/**
 * What the operation-success page reports.
 */
public enum OperateSuccessTypeEnum {
    Success_Type_User_Comment(1, "Review posted");

    private final int type;
    private final String des;

    OperateSuccessTypeEnum(int type, String des) {
        this.type = type;
        this.des = des;
    }

    public int getType() {
        return type;
    }

    public String getDes() {
        return des;
    }
}
