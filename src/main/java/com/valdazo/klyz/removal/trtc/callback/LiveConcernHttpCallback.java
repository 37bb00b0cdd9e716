/*
 * Delivers a follow-user request outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 关注用户网络回调
 */

public interface LiveConcernHttpCallback {

    void liveConcernSuccess(String result);
    void liveConcernFail(String message);
    void complete();
}
