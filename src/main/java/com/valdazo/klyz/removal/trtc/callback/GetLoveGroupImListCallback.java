/*
 * Delivers the group ImList request outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

public interface GetLoveGroupImListCallback {

    void getLoveGroupImListSuccess(String result);

    void getLoveGroupImListFail(String message);

    void complete();

}
