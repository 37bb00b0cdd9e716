package com.valdazo.klyz.ui.vip.bean;

/**
 * A code waiting for activation: who bought it and when.
 */
public class VipMainCodeWaitBean {
    private String actCode;
    private String buyTime;
    private String nickName;

    public String getActCode() {
        return actCode;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String getNickName() {
        return nickName;
    }
}
