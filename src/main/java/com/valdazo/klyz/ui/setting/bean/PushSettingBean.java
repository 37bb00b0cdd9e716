/*
 * Holds six push-notification switches as raw ints and exposes each as a boolean. Only the value 1
 * reads as on; any other value, including the default 0, reads as off. The setters store the int
 * unchanged, so the bean can be filled from integer flags and read back as booleans.
 */
package com.valdazo.klyz.ui.setting.bean;

public class PushSettingBean {

    private int activitySet;//活动通知
    private int totalSet;//全体通知开关
    private int dynamicSet;//关注动态推送
    private int incomeSet;//收益推送
    private int serviceSet;//客服通知
    private int systemSet;//系统消息

    /**
     * The getter compares against exactly 1 rather than testing for non-zero, so a stored 2 or -1
     * reads as off.
     */
    public boolean isActivitySet() {
        return 1 == activitySet;
    }

    public void setActivitySet(int activitySet) {
        this.activitySet = activitySet;
    }

    public boolean isTotalSet() {
        return 1 == totalSet;
    }

    public void setTotalSet(int totalSet) {
        this.totalSet = totalSet;
    }

    public boolean isDynamicSet() {
        return 1 == dynamicSet;
    }

    public void setDynamicSet(int dynamicSet) {
        this.dynamicSet = dynamicSet;
    }

    public boolean isIncomeSet() {
        return 1 == incomeSet;
    }

    public void setIncomeSet(int incomeSet) {
        this.incomeSet = incomeSet;
    }

    public boolean isServiceSet() {
        return 1 == serviceSet;
    }

    public void setServiceSet(int serviceSet) {
        this.serviceSet = serviceSet;
    }

    public boolean isSystemSet() {
        return 1 == systemSet;
    }

    public void setSystemSet(int systemSet) {
        this.systemSet = systemSet;
    }
}
