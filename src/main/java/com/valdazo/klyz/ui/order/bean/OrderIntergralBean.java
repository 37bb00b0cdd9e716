package com.valdazo.klyz.ui.order.bean;

/**
 * A choice of the order's points dialog: use the points (with their money value) or not.
 */
public class OrderIntergralBean {
    private boolean check;
    private String title;
    private boolean use;
    private String money;

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUse(boolean use) {
        this.use = use;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTitle() {
        return title;
    }

    public boolean isUse() {
        return use;
    }

    public String getMoney() {
        return money;
    }
}
