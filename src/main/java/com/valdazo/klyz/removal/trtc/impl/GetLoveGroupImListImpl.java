/*
 * Fetches a group list from the service and hands the unparsed response string to the callback
 * supplied at construction. getLiveGroupImList sends LiveService.getImGroupList to
 * Constant.baseUrl8080 with the shared request headers. HttpManager subscribes the anonymous
 * SimpleObserver, which forwards success, failure and completion to the callback, checking for
 * null before each call. A null callback therefore leaves only the log lines.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.GetLoveGroupImListCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.Map;

public class GetLoveGroupImListImpl {

    /**
      *聊天室列表
      */
    public GetLoveGroupImListImpl(GetLoveGroupImListCallback loveGroupImListCallback) {
        this.loveGroupImListCallback = loveGroupImListCallback;
    }


    /**
     * Set only by the constructor and never reassigned; it may be null.
     */
    private GetLoveGroupImListCallback loveGroupImListCallback;


    public void getLiveGroupImList (){
        // The headers are read again on every call rather than kept in the instance.
        Map<String, String> headers = RequestUtil.getHeaders();
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getImGroupList(headers);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {

                Log.e("RxAndroid", " === getLiveGroupImList == onSuccess ===" + result);
                if (loveGroupImListCallback != null){
                    loveGroupImListCallback.getLoveGroupImListSuccess(result);
                }
            }
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                Log.e("RxAndroid", " === getLiveGroupImList == onFailure ===" + errorMessage);
                if (loveGroupImListCallback != null){
                    loveGroupImListCallback.getLoveGroupImListFail(errorMessage);
                }
            }

            @Override
            public void onComplete() {
                // The base class's completion handling runs first; only then is the callback told
                // the request has ended.
                super.onComplete();
                if (loveGroupImListCallback != null){
                    loveGroupImListCallback.complete();
                }
            }


        });
    }
}
