/*
 * Delivers the group list request outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 获取团长社群数据回调
 */

public interface GetLoveGroupListCallback {

    void getLoveGroupListSuccess(String result);

    void getLoveGroupListFail(String message);

    void complete();

}
