/*
 * Delivers a start-recording request outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 观看优质开始录制接口回调
 */

public interface LiveLuZhiStartCallback {

    void startLuZhiSuccess(String result);
    void startLuZhiFail(String message);
    void complete();
}
