/*
 * Delivers a group detail request outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 获取团长社群的详细信息
 */

public interface GetGroupFirstCallback {

    void getGroupFirstSuccess(String result);

    void getGroupFirstFail(String message);

    void complete();

}
