/*
 * Delivers a mute or kick-out request outcome: success text, failure message, or completion
 * signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 禁言和踢出房间的接口
 */

public interface JinYanOrTiChuOperationHttpCallback {

    void jinYanOrTiChuOperationHttpSuccess(String result);
    void jinYanOrTiChuOperationHttpFail(String message);
    void complete();
}
