package com.tencent.qcloud.uikit;

/**
 * IM events the app wants to hear about.
 */
public abstract class IMEventListener {
    /** The account was logged in on another device. */
    public void onForceOffline() {
    }
}
