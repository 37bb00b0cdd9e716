/*
 * Delivers a gift and contribution request outcome: success text, failure message, or completion
 * signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 送礼礼物，贡献值数据回调
 */

public interface ContributionsAndGiftsHttpCallback {

    void contributionsAndGiftsSuccess(String result);
    void contributionsAndGiftsFail(String message);
    void complete();
}
