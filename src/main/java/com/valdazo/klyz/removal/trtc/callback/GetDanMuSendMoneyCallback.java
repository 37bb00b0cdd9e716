/*
 * Hands over the bullet-comment sending price as a string, not a number.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 获取弹幕发送金额
 */

public interface GetDanMuSendMoneyCallback {

    public void getDanMuMoney(String money);
}
