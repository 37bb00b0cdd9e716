package com.valdazo.klyz.ui.mine.bean;

/**
 * Reply of getUserPointsShow: obj is the points total.
 */
public class ConsumptionBean {
    private int status;
    private String obj;

    public int getStatus() {
        return status;
    }

    public String getObj() {
        return obj;
    }
}
