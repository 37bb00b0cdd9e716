/*
 * Delivers a group label setting outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

public interface setGroupLableCallback {
    void setGroupLableSuccess(String result);

    void setGroupLableFail(String message);



    void complete();


}
