/*
 * Delivers a group-name change outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 修改团长社群名称
 */

public interface CheckUpdateNameCallback {


    void checkUpdateSuccess(String result);

    void checkUpdateFail(String message);

    void complete();

}
