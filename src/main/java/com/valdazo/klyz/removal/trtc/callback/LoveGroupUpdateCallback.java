/*
 * Delivers a group edit outcome: success text, failure text, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 编辑社群信息
 */

public interface LoveGroupUpdateCallback {


    void updatetFail(String result);

    void updateSuccess(String message);

    void complete();

}
