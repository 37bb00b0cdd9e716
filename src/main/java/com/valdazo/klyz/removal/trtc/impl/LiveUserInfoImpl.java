/*
 * Sends roomId and userId to LiveService.getRoomUserInfo at Constant.baseUrl8080 with the shared
 * headers. Unlike the other classes here, on success it turns the JSON text into a LiveUserInfo
 * with Gson before calling the LiveUserInfoCallback. Failure messages and the completion signal
 * are passed through unchanged.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.bean.LiveUserInfo;
import com.valdazo.klyz.removal.trtc.callback.LiveUserInfoCallback;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class LiveUserInfoImpl {

    private LiveUserInfoCallback userInfoCallback;

    public LiveUserInfoImpl(LiveUserInfoCallback userInfoCallback){
        this.userInfoCallback = userInfoCallback;

    }

    public void getRoomUserInfo(String roomId,String userId){
        // Logs the room id at error level on every call, even when no callback is set.
        Log.e("roomId","--------------"+roomId);
        Observable<String> call = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getRoomUserInfo(RequestUtil.getHeaders(),roomId,userId);
        HttpManager.get().subscriber(call, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String t) {
                // Parsing and logging happen only when a callback exists. Without one, the
                // response is neither logged nor parsed.
                if(userInfoCallback != null){
                    Log.e("RxAndroid", " === getRoomUserInfo == onSuccess ===" + t);
                    // If Gson cannot read the text as a LiveUserInfo, it throws here and
                    // getUserInfoSuccess is never reached.
                    LiveUserInfo lzt = new Gson().fromJson(t, LiveUserInfo.class);
                    userInfoCallback.getUserInfoSuccess(lzt);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (userInfoCallback != null) {
                    // The failure message is logged only when a callback is present, the same as
                    // on success.
                    Log.e("RxAndroid", " === getRoomUserInfo == onFailure ===" + msg);
                    userInfoCallback.getUserInfoFail(msg);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if(userInfoCallback != null) {
                    userInfoCallback.complete();
                }
            }
        });
    }
}
