/*
 * Calls getLivelgGroupByUserId on LiveService at Constant.baseUrl8080 with the shared headers and
 * the given user id. The raw response string, the failure message and the completion signal are
 * relayed to the GetLoveGroupAnchorInfoCallback held by the instance. Each outcome is logged at
 * error level under the tag "RxAndroid" with the label "getLoveGroupInfo", and nothing is relayed
 * when the callback is null.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.GetLoveGroupAnchorInfoCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class GetLoveGroupAnchorInfoImpl {

    /**
     * May be null. Every relay checks it first.
     */
    private GetLoveGroupAnchorInfoCallback anchorInfoCallback;

    public GetLoveGroupAnchorInfoImpl(GetLoveGroupAnchorInfoCallback anchorInfoCallback) {
        this.anchorInfoCallback = anchorInfoCallback;
    }

    /**
     * UserId is passed through unchanged as the request argument, and no check is made on it here.
     */
    public void getLoveGroupAnchorInfo(String UserId) {
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getLivelgGroupByUserId(RequestUtil.getHeaders(), UserId);

        // No parsing is done here, so the callback receives the server's raw string.
        HttpManager.get()
                .subscriber(observable, new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String resultBean) {
                        Log.e("RxAndroid", " === getLoveGroupInfo == onSuccess ===" + resultBean);
                        if (anchorInfoCallback!=null){
                            anchorInfoCallback.GetLoveGroupAnchorInfoSuccess(resultBean);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // errorCode is neither logged nor forwarded, and only errorMsg is.
                        Log.e("RxAndroid", " === getLoveGroupInfo == onFailure ===" + errorMsg);
                        if (anchorInfoCallback!=null){
                            anchorInfoCallback.GetLoveGroupAnchorInfoFail(errorMsg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The base class's completion handling runs before the callback's
                        // complete() is called.
                        super.onComplete();
                        if (anchorInfoCallback!=null){
                            anchorInfoCallback.complete();
                        }
                    }
                });

    }
}
