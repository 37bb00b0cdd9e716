/*
 * Delivers the joined group chat list outcome: success text, failure message, or completion
 * signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 用户参加群聊微信列表接口
 */

public interface JoinLgListCallback {

    void getJoinLgListSuccess(String result);

    void getJoinLgListFail(String message);

    void complete();

}
