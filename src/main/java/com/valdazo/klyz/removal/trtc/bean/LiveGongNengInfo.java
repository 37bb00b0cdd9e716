// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;

public class LiveGongNengInfo implements Serializable {
    private String title;
    private int picImg;
    private int operaType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPicImg() {
        return picImg;
    }

    public void setPicImg(int picImg) {
        this.picImg = picImg;
    }

    public int getOperaType() {
        return operaType;
    }

    public void setOperaType(int operaType) {
        this.operaType = operaType;
    }
}
