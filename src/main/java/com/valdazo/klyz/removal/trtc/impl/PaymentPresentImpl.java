package com.valdazo.klyz.removal.trtc.impl;

import android.content.Context;

import com.valdazo.klyz.removal.trtc.callback.PaymentPresent;
import com.valdazo.klyz.removal.trtc.callback.PaymentView;

import okhttp3.RequestBody;

/**
 * Presenter that relays payment results straight to its view.
 */
public class PaymentPresentImpl implements PaymentPresent {
    PaymentView paymentView;

    public PaymentPresentImpl(PaymentView paymentView) {
        this.paymentView = paymentView;
    }

    @Override
    public void loadData(RequestBody body, Context context) {

    }

    @Override
    public void success(String code) {
        // paymentView is used without a null check, so it must be set at construction.
        paymentView.success(code);
    }

    @Override
    public void error(String error) {
        paymentView.error(error);
    }
}
