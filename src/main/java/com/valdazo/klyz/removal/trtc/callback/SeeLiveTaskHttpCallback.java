/*
 * Returns watch-live task results as one boolean that decides whether more task requests follow.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 观看直播任务网络
 */

public interface SeeLiveTaskHttpCallback {

    void continueRequestTask(boolean isContinueReqTask);//是否继续请求任务
}
