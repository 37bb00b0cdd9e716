/*
 * Delivers a room-creation outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 创建房间数据回调
 */

public interface CreateRoomHttpCallback {

    void createRoomSuccess(String result);
    void createRoomFail(String message);
    void complete();
}
