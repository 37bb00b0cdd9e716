/*
 * Delivers the outcome of a PK check that an anchor is live: success text, failure message, or
 * completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * PK 监测主播状态属于直播中类型
 */

public interface PKCheckLiveRoomStatusHttpCallback {

    void checkLiveRoomStatusHttpSuccess(String result);
    void checkLiveRoomStatusHttpFail(String message);
    void complete();
}
