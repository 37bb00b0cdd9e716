package com.valdazo.klyz.ui.vip.bean;

/**
 * An activated code: who bought it and when it was activated.
 */
public class VipMainCodeActivedBean {
    private String actCode;
    private long actTime;
    private String nickName;

    public String getActCode() {
        return actCode;
    }

    public long getActTime() {
        return actTime;
    }

    public String getNickName() {
        return nickName;
    }
}
