/*
 * Calls getNumberOne on LiveService at Constant.baseUrl8080 with the shared headers and the given
 * liveId. The raw response, the failure message and the completion signal are relayed to the
 * GetGroupFirstCallback stored at construction. Each outcome is logged at error level under the
 * tag "RxAndroid", and a null callback receives nothing.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.GetGroupFirstCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class GetGroupFirstImpl {

    /**
     * Nullable. It is checked before each relay.
     */
    private GetGroupFirstCallback firstCallback;

    public GetGroupFirstImpl(GetGroupFirstCallback firstCallback) {
        this.firstCallback = firstCallback;
    }

    /**
     * liveId is passed through unchanged as the request argument, and no check is made on it here.
     */
    public void getGroupFirst(String liveId) {
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getNumberOne(RequestUtil.getHeaders(),liveId);

        // The callback gets the server's raw text, not a parsed object.
        HttpManager.get()
                .subscriber(observable, new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String resultBean) {
                        Log.e("RxAndroid", " === getGroupFirst == onSuccess ===" + resultBean);
                        if (firstCallback!=null){
                            firstCallback.getGroupFirstSuccess(resultBean);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // errorCode is discarded, and only the message is logged and forwarded.
                        Log.e("RxAndroid", " === getGroupFirst == onFailure ===" + errorMsg);
                        if (firstCallback!=null){
                            firstCallback.getGroupFirstFail(errorMsg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The base completion handling runs before the callback's complete().
                        super.onComplete();
                        if (firstCallback!=null){
                            firstCallback.complete();
                        }
                    }
                });
    }
}
