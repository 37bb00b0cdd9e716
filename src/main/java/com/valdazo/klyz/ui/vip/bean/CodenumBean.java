package com.valdazo.klyz.ui.vip.bean;

/**
 * Reply of getHumanActCodeNum: how many codes I can give.
 */
public class CodenumBean {
    private int status;
    private String obj;

    public int getStatus() {
        return status;
    }

    public String getObj() {
        return obj;
    }
}
