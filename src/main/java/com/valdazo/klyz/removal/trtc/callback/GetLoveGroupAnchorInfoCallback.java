/*
 * Delivers the entered group's anchor info outcome: success text, failure message, or completion
 * signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 获取当前进入团长社群的主播信息数据回调
 */

public interface GetLoveGroupAnchorInfoCallback {


    void GetLoveGroupAnchorInfoSuccess(String result);

    void GetLoveGroupAnchorInfoFail(String message);

    void complete();

}
