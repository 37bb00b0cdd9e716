/*
 * Delivers a PK info request outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 获取PK相关信息的回调
 */

public interface GetPKInfoCallback {

    void getPKInfoSuccess(String result);

    void getPKInfoFail(String message);

    void complete();

}
