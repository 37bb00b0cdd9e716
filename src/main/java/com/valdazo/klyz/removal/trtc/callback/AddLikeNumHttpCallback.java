/*
 * Delivers a like-count request outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 增加点赞回调
 */

public interface AddLikeNumHttpCallback {

    void addLikeNumSuccess(String result);
    void addLikeNumFail(String message);
    void complete();
}
