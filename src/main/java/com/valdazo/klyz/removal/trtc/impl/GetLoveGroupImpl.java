/*
 * Requests one group's data for a user id and a room id through LiveService.getGroupListByGroupId
 * and passes the raw response string to a GetLoveGroupCallback. The callback is fixed at
 * construction, and each getLiveGroup call issues a new request. The observer logs success and
 * failure under the "RxAndroid" tag before forwarding them. After the base completion handling it
 * signals complete().
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.GetLoveGroupCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.Map;

public class GetLoveGroupImpl {

    public GetLoveGroupImpl(GetLoveGroupCallback loveGroupCallback) {
        this.loveGroupCallback = loveGroupCallback;
    }


    /**
     * May be null; every forwarding step checks it first, so a null callback reduces a request to
     * its log output.
     */
    private GetLoveGroupCallback loveGroupCallback;


    public void getLiveGroup (String userId , int roomId){
        Map<String, String> headers = RequestUtil.getHeaders();
        // userId goes in as a String and roomId as an int, in that order, after the headers.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getGroupListByGroupId(headers,userId,roomId);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("RxAndroid", " === getLiveGroup == onSuccess ===" + result);
                if (loveGroupCallback != null){
                    loveGroupCallback.getLoveGroupSuccess(result);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                Log.e("RxAndroid", " === getLiveGroup == onFailure ===" + errorMessage);
                if (loveGroupCallback != null){
                    loveGroupCallback.getLoveGroupFail(errorMessage);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (loveGroupCallback != null){
                    loveGroupCallback.complete();
                }
            }


        });
    }
}
