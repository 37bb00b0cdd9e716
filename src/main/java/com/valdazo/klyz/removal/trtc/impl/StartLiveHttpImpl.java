/*
 * Starts a live broadcast by posting the room settings as JSON and reports the server's answer to
 * a callback. startLiveHttp puts its ten string arguments into a map, serializes it, and sends it
 * with the common headers to LiveService.startLive. The raw response goes back unparsed as success
 * text, a failure message, or complete(). A null callback lets the request proceed but drops every
 * outcome.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.StartLiveHttpCallback;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StartLiveHttpImpl {
    /**
     * Set once in the constructor and null-checked before each use, so one instance can start
     * several broadcasts with the same listener.
     */
    private StartLiveHttpCallback startLiveHttpCallback;

    public StartLiveHttpImpl(StartLiveHttpCallback startLiveHttpCallback) {
        this.startLiveHttpCallback = startLiveHttpCallback;
    }

    /**
     * Every setting arrives as a String, so flags and amounts such as liveMoney or tfTeach must
     * already be in the text form the server expects.
     */
    public void startLiveHttp(String goodsId, String liveKind, String liveMoney, String livePassword,
                              String relay, String roomName, String roomDescribe,
                              String roomPicUrl, String roomType, String tfTeach){

        // Each key matches its parameter name exactly, so the JSON field names follow these
        // literals and changing one changes the request.
        Map<String, Object> param = new HashMap<>();
        param.put("goodsId", goodsId);
        param.put("liveKind", liveKind);
        param.put("liveMoney", liveMoney);
        param.put("livePassword", livePassword);
        param.put("relay", relay);
        param.put("roomName", roomName);
        param.put("roomDescribe", roomDescribe);
        param.put("roomPicUrl", roomPicUrl);
        param.put("roomType", roomType);
        param.put("tfTeach", tfTeach);

        // The body is built before the service call, so argument values are fixed at the moment
        // startLiveHttp is called.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(param));
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .startLive(RequestUtil.getHeaders(),requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                if (startLiveHttpCallback != null) {
                    // No status field is checked, so a server-side rejection that still arrives as
                    // a successful response is reported through startLiveSuccess.
                    startLiveHttpCallback.startLiveSuccess(result);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                // statusCode is discarded, and the callback sees only errorMessage.
                if (startLiveHttpCallback != null) {
                    startLiveHttpCallback.startLiveFail(errorMessage);
                }
            }

            @Override
            public void onComplete() {
                // complete() follows the base onComplete and arrives separately from the success
                // or failure report.
                super.onComplete();
                if (startLiveHttpCallback != null) {
                    startLiveHttpCallback.complete();
                }
            }
        });
    }
}
