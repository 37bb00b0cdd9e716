/*
 * loadData takes an OkHttp request body and a context; outcomes surface through the success or
 * error strings.
 */
package com.valdazo.klyz.removal.trtc.callback;

import android.content.Context;

import okhttp3.RequestBody;

public interface PaymentPresent {
    void loadData(RequestBody body, Context context);

    void success(String s);

    void error(String msg);


}
