/*
 * Receives a payment outcome as success text or an error message.
 */
package com.valdazo.klyz.removal.trtc.callback;

public interface PaymentView {
    void success(String s);

    void error(String msg);


}
