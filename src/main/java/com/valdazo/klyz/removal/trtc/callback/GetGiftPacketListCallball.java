/*
 * Delivers a gift packet list outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

public interface GetGiftPacketListCallball  {


    void getGiftPacketListSuccess(String result);

    void getGiftPacketListFail(String message);

    void complete();

}
