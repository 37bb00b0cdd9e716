/*
 * Delivers a start-PK request outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 开始PK
 */

public interface StartPKHttpCallback {

    void startPKSuccess(String result);
    void startPKFail(String message);
    void complete();
}
