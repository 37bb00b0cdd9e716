/*
 * Delivers a handout request outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 添加派发数据回调
 */

public interface AddHandoutHttpCallback {

    void addHandoutSuccess(String result);
    void addHandoutFail(String message);
    void complete();
}
