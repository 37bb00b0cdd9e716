/*
 * Requests the activity list from the server at Constant.baseUrl8080 with the shared request
 * headers. It forwards the raw response string, the failure message and the completion signal to
 * the GetActiviteListCallback given at construction. Each outcome is also logged at error level
 * under the tag "RxAndroid", and a null callback leaves only the log output.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.GetActiviteListCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class GetActiviteListImpl {
    /**
     * May be null. Every forwarding step checks it first.
     */
    private GetActiviteListCallback activiteListCallback;

    public GetActiviteListImpl(GetActiviteListCallback activiteListCallback) {
        this.activiteListCallback = activiteListCallback;
    }

    public void getActiviteList() {
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getActiveList(RequestUtil.getHeaders());

        // The response body is not parsed here. The callback receives the raw string and must
        // decode it itself.
        HttpManager.get()
                .subscriber(observable, new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String resultBean) {
                        Log.e("RxAndroid", " === getActiviteList == onSuccess ===" + resultBean);
                        if (activiteListCallback!=null){
                            activiteListCallback.getActiviteListSuccess(resultBean);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // Only the message text is passed on, and the numeric errorCode is neither
                        // logged nor forwarded.
                        Log.e("RxAndroid", " === getActiviteList == onFailure ===" + errorMsg);
                        if (activiteListCallback!=null){
                            activiteListCallback.getActiviteListFail(errorMsg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The base class's completion handling runs before the callback's
                        // complete() is invoked.
                        super.onComplete();
                        if (activiteListCallback!=null){
                            activiteListCallback.complete();
                        }
                    }
                });
    }
}
