/*
 * Sends the checkUpdateName request with the shared headers and relays the outcome to a
 * CheckUpdateNameCallback without parsing it. checkUpdateSuccess gets the raw body string,
 * checkUpdateFail gets the failure message, and complete is signalled from onComplete. Each call
 * is guarded against a null callback, and both outcomes are logged at error level under the
 * RxAndroid tag.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.CheckUpdateNameCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class CheckUpdateNameImpl {
    private CheckUpdateNameCallback updateNameCallback;

    public CheckUpdateNameImpl(CheckUpdateNameCallback updateNameCallback) {
        this.updateNameCallback = updateNameCallback;
    }

    public void checkUpdataName() {

        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).checkUpdateName(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("RxAndroid", " === checkUpdataName == onSuccess ===" + result);
                // The body is passed on as-is; reading its status is left to the callback.
                if (updateNameCallback != null) updateNameCallback.checkUpdateSuccess(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e("RxAndroid", " === checkUpdataName == onFailure ===" + msg);
                if (updateNameCallback != null) updateNameCallback.checkUpdateFail(msg);
            }

            @Override
            public void onComplete() {
                // super.onComplete runs first, so the library's own completion handling happens
                // before the callback's complete.
                super.onComplete();
                if (updateNameCallback != null) updateNameCallback.complete();
            }
        });
    }
}
