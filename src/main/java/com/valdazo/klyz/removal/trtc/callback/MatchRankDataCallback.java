/*
 * Delivers a live room match request outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 获取匹配 直播间
 */

public interface MatchRankDataCallback {

    void matchRankSuccess(String result);

    void matchRankFail(String message);

    void complete();

}
