/*
 * Delivers a group prompt message outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

public interface GetLoveGroupPromptMessageCallback {

    void getPromptMessageSuccess(String result);


    void getPromptMessageFail(String message);

    void complete();
}
