/*
 * Delivers a PK match request outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 获取PK匹配信息
 */

public interface GetRivalNoCallback {

    void getRivalNoSuccess(String result);

    void getRivalNoFail(String message);

    void complete();

}
