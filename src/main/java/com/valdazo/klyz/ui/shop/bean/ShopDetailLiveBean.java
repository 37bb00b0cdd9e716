package com.valdazo.klyz.ui.shop.bean;

/**
 * One live of a shop: its state ("1" live, "2" trailer, "3" replay), start time and audience.
 */
public class ShopDetailLiveBean {
    private String liveStatus;
    private String liveTime;
    private String liveNum;

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public String getLiveNum() {
        return liveNum;
    }
}
