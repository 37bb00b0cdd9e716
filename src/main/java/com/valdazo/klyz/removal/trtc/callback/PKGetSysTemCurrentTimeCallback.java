/*
 * Delivers a current system time request outcome: success text, failure message, or completion
 * signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

public interface PKGetSysTemCurrentTimeCallback {
    void getTimeHttpSuccess(String result);
    void getTimeHttpFail(String message);
    void complete();

}
