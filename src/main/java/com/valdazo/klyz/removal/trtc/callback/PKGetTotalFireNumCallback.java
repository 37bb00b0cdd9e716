/*
 * Delivers the total PK popularity request outcome: success text, failure message, or completion
 * signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * PK 过程当中获取PK 总的人气值回调
 */

public interface PKGetTotalFireNumCallback {

    void getTotalFireNumSuccess(String result);
    void getTotalFireNumFail(String message);
    void complete();
}
