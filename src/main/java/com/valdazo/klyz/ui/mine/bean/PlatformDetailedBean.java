package com.valdazo.klyz.ui.mine.bean;

/**
 * One platform commission record.
 */
public class PlatformDetailedBean {
    private String createTime;
    private int operator;
    private String remake;
    private String restMoney;

    public String getCreateTime() {
        return createTime;
    }

    public int getOperator() {
        return operator;
    }

    public String getRemake() {
        return remake;
    }

    public String getRestMoney() {
        return restMoney;
    }
}
