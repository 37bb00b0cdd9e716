/*
 * Delivers a PK anchor status request outcome: success text, failure message, or completion
 * signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * PK 主播的获取状态接口
 */

public interface PKAudienceGetStatusCallback {

    void audienceGetStatusSuccess(String result);
    void audienceGetStatusFail(String message);
    void complete();
}
