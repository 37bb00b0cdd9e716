/*
 * Delivers a red packet gift request outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 红包送礼礼物，贡献值数据回调
 */

public interface RewardGiftCallback {

    void rewardGiftSuccess(String result);
    void rewardGiftFail(String message);
    void complete();
}
