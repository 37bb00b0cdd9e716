/*
 * Fetches a list for one group id through LiveService.getAddLgGroupList and passes the raw
 * response string to a JoinLgListCallback. getLgList sends lgGroupId with the shared headers. The
 * observer logs success and failure under "RxAndroid", then calls getJoinLgListSuccess or
 * getJoinLgListFail. It finishes with complete() after the base completion handling.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.JoinLgListCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.Map;

public class JoinLgListImpl {

    public JoinLgListImpl(JoinLgListCallback lgListCallback) {
        this.lgListCallback = lgListCallback;
    }


    /**
     * Set once in the constructor; a null value turns every outcome into a log line only.
     */
    private JoinLgListCallback lgListCallback;


    public void getLgList (String lgGroupId ){
        Map<String, String> headers = RequestUtil.getHeaders();
        // lgGroupId is handed to the service call as given, with no check for null or empty.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getAddLgGroupList(headers,lgGroupId);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("RxAndroid", " === getLgList == onSuccess ===" + result);
                if (lgListCallback != null){
                    lgListCallback.getJoinLgListSuccess(result);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                Log.e("RxAndroid", " === getLgList == onFailure ===" + errorMessage);
                // The error code is not forwarded; only errorMessage reaches the callback.
                if (lgListCallback != null){
                    lgListCallback.getJoinLgListFail(errorMessage);
                }
            }

            @Override
            public void onComplete() {
                // The base class completes first, and then the callback learns that the request
                // has ended.
                super.onComplete();
                if (lgListCallback != null){
                    lgListCallback.complete();
                }
            }


        });
    }

}
