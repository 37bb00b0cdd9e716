/*
 * Carries one boolean set by the constructor; the public field stays writable afterwards.
 */
package com.valdazo.klyz.removal.video.bean;

public class VideoDraftEventObj {

    public VideoDraftEventObj(boolean upDataList) {
        this.upDataList = upDataList;
    }

    public boolean upDataList;

}
