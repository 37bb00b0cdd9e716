/*
 * Delivers a live category request outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 直播分类网络回调
 */

public interface LiveClassifyHttpCallback {

    void liveClassifySuccess(String result);
    void liveClassifyFail(String message);
    void complete();
}
