/*
 * Reports, as one int state, whether a preview prompt is wanted.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 获取免费创建直播间，是否要进行弹出预告
 */

public interface GetMeYGHttpCallback {

    void isHaveYuGao(int state);

}
