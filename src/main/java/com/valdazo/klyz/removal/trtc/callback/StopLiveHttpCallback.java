/*
 * Delivers a stop-live request outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 关闭直播房间回调
 */

public interface StopLiveHttpCallback {

    void stopLiveSuccess(String result);
    void stopLiveFail(String message);
    void complete();
}
