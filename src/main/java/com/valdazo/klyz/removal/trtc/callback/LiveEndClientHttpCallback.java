/*
 * Delivers a viewer's leave-room request outcome as success text, a failure message, or a
 * completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 用户退出直播间回调
 */

public interface LiveEndClientHttpCallback {
    public void liveEndClientHttpSuccess(String result);
    public void liveEndClientHttpFail(String message);
    public void complete();

}
