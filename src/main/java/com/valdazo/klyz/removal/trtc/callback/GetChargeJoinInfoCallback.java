/*
 * Delivers the paid-join info request outcome: success text, failure message, or completion
 * signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 获取付费加入社群相关信息
 */

public interface GetChargeJoinInfoCallback {

    void getChargeInfoSuccess(String result);

    void getChargeInfoFail(String message);

    void complete();

}
