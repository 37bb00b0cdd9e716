/*
 * Delivers info on users entering a group: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 获取进入团长社群用户信息数据回调
 */

public interface GetLoveGroupUserInfoCallback {

    void GetLoveGroupUserInfoSuccess(String result);

    void GetLoveGroupUserInfoFail(String message);

    void complete();

}
