/*
 * Loads a list from LiveService.getLoverList, which takes nothing but the shared headers, and
 * relays the raw result to a GetLoveGroupListCallback. getLiveGroupHttpList has no parameters, so
 * each call repeats the same request. The observer logs success and failure under "RxAndroid",
 * forwards the result or error message, and then reports complete() after the base completion
 * handling.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.GetLoveGroupListCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.Map;

public class GetLoveGroupListImpl {

    public GetLoveGroupListImpl(GetLoveGroupListCallback loveGroupListCallback) {
        this.loveGroupListCallback = loveGroupListCallback;
    }


    /**
     * Sole receiver of the results; may be null, in which case the results are only logged.
     */
    private GetLoveGroupListCallback loveGroupListCallback;


    public void getLiveGroupList (){
        Map<String, String> headers = RequestUtil.getHeaders();
        // The only input to the request is the header map, so nothing from the caller varies it.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getLoverList(headers);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("RxAndroid", " === getLiveGroupList == onSuccess ===" + result);
                if (loveGroupListCallback != null){
                    loveGroupListCallback.getLoveGroupListSuccess(result);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // The numeric errorCode is dropped; only the message text reaches the callback.
                Log.e("RxAndroid", " === getLiveGroupList == onFailure ===" + errorMessage);
                if (loveGroupListCallback != null){
                    loveGroupListCallback.getLoveGroupListFail(errorMessage);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (loveGroupListCallback != null){
                    loveGroupListCallback.complete();
                }
            }


        });
    }
}
