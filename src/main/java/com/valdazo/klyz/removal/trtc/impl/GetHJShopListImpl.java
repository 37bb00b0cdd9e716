/*
 * Issues the same getActiveList request to Constant.baseUrl8080 as GetActiviteListImpl, with the
 * shared headers. It reports through the same GetActiviteListCallback type and uses the same log
 * messages. The raw response string, the failure message and the completion signal are forwarded
 * to the callback when it is not null, and each is logged at error level under the tag
 * "RxAndroid".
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

public class GetHJShopListImpl {
    /**
     * May be null. The forwarding steps check it.
     */
    private GetActiviteListCallback activiteListCallback;

    public GetHJShopListImpl(GetActiviteListCallback activiteListCallback) {
        this.activiteListCallback = activiteListCallback;
    }

    public void getActiviteList() {
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getActiveList(RequestUtil.getHeaders());

        // The response is passed on unparsed, and callers must decode the string.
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
                        // The log text reads "getActiviteList", so entries from this class and
                        // GetActiviteListImpl look the same. Only errorMsg is forwarded.
                        Log.e("RxAndroid", " === getActiviteList == onFailure ===" + errorMsg);
                        if (activiteListCallback!=null){
                            activiteListCallback.getActiviteListFail(errorMsg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The base class completes first, then the callback's complete() runs.
                        super.onComplete();
                        if (activiteListCallback!=null){
                            activiteListCallback.complete();
                        }
                    }
                });
    }
}
