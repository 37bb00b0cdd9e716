/*
 * Delivers a PK leader info request outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 获取PK 帮主信息
 */

public interface PKGetRewardTopHttpCallback {

    void getRewardTopSuccess(String result);
    void getRewardTopFail(String message);
    void complete();
}
