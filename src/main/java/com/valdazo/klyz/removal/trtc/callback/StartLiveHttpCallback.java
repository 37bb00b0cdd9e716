/*
 * Delivers a start-live request outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 开始直播房间回调
 */

public interface StartLiveHttpCallback {

    void startLiveSuccess(String result);
    void startLiveFail(String message);
    void complete();
}
