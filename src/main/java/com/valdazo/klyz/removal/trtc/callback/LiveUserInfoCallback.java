/*
 * Delivers anchor info for room creation as a typed object on success, or a failure message, or a
 * completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

import com.valdazo.klyz.removal.trtc.bean.LiveUserInfo;

/**
 * 主播创建直播间，获取主播信息网络回调
 */

public interface LiveUserInfoCallback {

    void getUserInfoSuccess(LiveUserInfo liveUserInfo);
    void getUserInfoFail(String message);
    void complete();
}
