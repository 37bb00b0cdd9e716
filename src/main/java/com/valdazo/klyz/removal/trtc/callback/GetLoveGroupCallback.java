/*
 * Delivers a group request outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

public interface GetLoveGroupCallback {


    void getLoveGroupSuccess(String result);

    void getLoveGroupFail(String message);

    void complete();

}
