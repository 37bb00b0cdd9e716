/*
 * Delivers an order-generation outcome: success text, failure message, or completion signal.
 */
package com.valdazo.klyz.removal.trtc.callback;

public interface FcOrderCallback {
    void generateOrderSuccess(String result);

    void generateOrderFail(String message);



    void complete();

}
