/*
 * Delivers a stop-recording request outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 观看优质 停止录制接口回调
 */

public interface LiveLuZhiEndCallback {

    void endLuZhiSuccess(String result);
    void endLuZhiFail(String message);
    void complete();
}
