/*
 * Links each video use to a short code string, which getValue reads back.
 */
package com.valdazo.klyz.removal.video.menu;

/**
 * Current HD clarity classification
 */
public enum VideoQuality {
    DEFAULT("OD") , DOWNLOAD("LD"), PLAY("FD");

    private String mValue;

    VideoQuality(String value) {
        this.mValue = value;
    }

    public String getValue() {
        return mValue;
    }
}
