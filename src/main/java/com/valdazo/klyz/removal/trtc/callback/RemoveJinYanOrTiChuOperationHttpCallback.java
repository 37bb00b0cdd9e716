/*
 * Delivers the outcome of lifting a mute or kick-out: success text, failure message, or completion
 * signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 取消禁言和踢出房间接口
 */

public interface RemoveJinYanOrTiChuOperationHttpCallback {

    void removeJinYanOrTiChuOperationHttpSuccess(String result);
    void removeJinYanOrTiChuOperationHttpFail(String message);
    void complete();
}
