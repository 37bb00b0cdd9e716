/*
 * Delivers a gift count request outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 微信礼包红包
 */

public interface GetLgGiftCountCallback {

    void getLgGiftCountSuccess(String result);

    void getLgGiftCountFail(String message);

    void complete();

}
