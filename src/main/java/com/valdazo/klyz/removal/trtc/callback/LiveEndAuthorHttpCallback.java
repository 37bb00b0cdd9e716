/*
 * Delivers the anchor's close-room request outcome: success text, failure message, or completion
 * signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 主播关闭直播间回调
 */

public interface LiveEndAuthorHttpCallback {

    void liveEndAuthorHttpSuccess(String result);
    void liveEndAuthorHttpFail(String message);
    void complete();
}
