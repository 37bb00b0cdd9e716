/*
 * Delivers a PK result request outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 获取PK 结果
 */

public interface PKGetRewardListHttpCallback {

    void getRewardListSuccess(String result);
    void getRewardListFail(String message);
    void complete();
}
