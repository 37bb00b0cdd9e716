/*
 * Delivers a stop-PK request outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 停止PK
 */

public interface StopPKHttpCallback {

    void stopPKSuccess(String result);
    void stopPKFail(String message);
    void complete();
}
