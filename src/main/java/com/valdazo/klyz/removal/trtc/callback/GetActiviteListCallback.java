/*
 * Delivers the active-activity list outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 获取所有的所有的正在开展的活动集合
 */

public interface GetActiviteListCallback {

    void getActiviteListSuccess(String result);

    void getActiviteListFail(String message);

    void complete();

}
