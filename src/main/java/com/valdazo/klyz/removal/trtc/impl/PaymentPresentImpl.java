/*
 * Acts as the presenter that posts a ready-made payment request body and reports the outcome to a
 * PaymentView. loadData sends the body through HttpApiService.activePayment, using a
 * ProgressObserver built from the caller's context. Success and failure are routed through this
 * class's own success and error methods, which forward to the view. Unlike the LiveService
 * requests, no header map is passed, and no completion signal reaches the view.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.content.Context;

import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.trtc.callback.PaymentPresent;
import com.valdazo.klyz.removal.trtc.callback.PaymentView;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class PaymentPresentImpl implements PaymentPresent {
    /**
     * Used without a null check in success and error, so the view passed to the constructor must
     * not be null.
     */
    PaymentView paymentView;

    public PaymentPresentImpl(PaymentView paymentView) {
        this.paymentView = paymentView;
    }

    @Override
    public void loadData(RequestBody body, Context context) {
        // The caller builds and owns the body, and this method only forwards it.
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).activePayment(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(context) {
            @Override
            public void onSuccess(String result) {
                success(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                // The numeric code is dropped, and the view sees only the message.
                error(msg);
            }
        });
    }

    @Override
    public void success(String code) {
        paymentView.success(code);
    }

    @Override
    public void error(String error) {
        paymentView.error(error);
    }
}
