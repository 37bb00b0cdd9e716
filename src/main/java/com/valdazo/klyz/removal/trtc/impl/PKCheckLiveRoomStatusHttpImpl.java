/*
 * Asks the server for a live room's status by posting a JSON body that holds a live record id and
 * a room id. The constructor stores the callback, and each call to pkCheckLiveRoomStatusHttp
 * starts one request through HttpManager against Constant.baseUrl8080. The outcome goes back to
 * that callback: success or failure with a message, plus a separate complete() when the stream
 * ends. A null callback is allowed, in which case the request still goes out and every outcome is
 * dropped.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.PKCheckLiveRoomStatusHttpCallback;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PKCheckLiveRoomStatusHttpImpl {
    /**
     * Stored once and shared by every request this instance starts; each use is null-checked.
     */
    private PKCheckLiveRoomStatusHttpCallback checkLiveRoomStatusHttpCallback;

    public PKCheckLiveRoomStatusHttpImpl(PKCheckLiveRoomStatusHttpCallback checkLiveRoomStatusHttpCallback) {
        this.checkLiveRoomStatusHttpCallback = checkLiveRoomStatusHttpCallback;
    }

    public void pkCheckLiveRoomStatusHttp(String liveRecId,String roomId){
        Map<String, Object> param = new HashMap<>();
        param.put("liveRecId", liveRecId);
        param.put("roomId", roomId);
        // Both values are placed in the map as given, so a call with ("12", "34") posts a body
        // carrying liveRecId "12" and roomId "34" as JSON strings.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(param));
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .checkLiveRoomStatus(RequestUtil.getHeaders(),requestBody);
        // The call returns as soon as the request is subscribed, and results arrive later through
        // the observer below.
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                if (checkLiveRoomStatusHttpCallback != null) {
                    checkLiveRoomStatusHttpCallback.checkLiveRoomStatusHttpSuccess(result);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (checkLiveRoomStatusHttpCallback != null) {
                    checkLiveRoomStatusHttpCallback.checkLiveRoomStatusHttpFail(s);
                }
            }

            // complete() is reported only when the observer gets onComplete, apart from the
            // success or failure callback.
            @Override
            public void onComplete() {
                super.onComplete();
                if (checkLiveRoomStatusHttpCallback != null){
                    checkLiveRoomStatusHttpCallback.complete();
                }
            }
        });
    }
}
