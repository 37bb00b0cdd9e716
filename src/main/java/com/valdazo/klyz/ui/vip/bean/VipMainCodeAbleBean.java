/*
 * Carries one code string and an integer status through plain accessors; actCode reads null and
 * actStatus reads 0 until set.
 */
package com.valdazo.klyz.ui.vip.bean;

public class VipMainCodeAbleBean {

    private String actCode;
    private int actStatus;

    public String getActCode() {
        return actCode;
    }

    public void setActCode(String actCode) {
        this.actCode = actCode;
    }

    public int getActStatus() {
        return actStatus;
    }

    public void setActStatus(int actStatus) {
        this.actStatus = actStatus;
    }
}
