/*
 * Delivers a group join request outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

public interface JoinLoveGroupCallback {

    void joinLoveGroupSuccess(String result);

    void joinLoveGroupFail(String message);

    void complete();

}
