/*
 * Reports red packet existence as a single int status value.
 */
package com.valdazo.klyz.removal.trtc.callback;

/**
 * 红包存在数量回调
 */

public interface RedPacketExistCallback {


    public void redPacketExistNum(int status);
}
