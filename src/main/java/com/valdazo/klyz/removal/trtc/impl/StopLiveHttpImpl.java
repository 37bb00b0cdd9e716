/*
 * Posts a stop-live request with likeNum and recordId and relays the reply to a
 * StopLiveHttpCallback. stopLiveHttp builds a JSON body from the two values and calls stopLive on
 * LiveService at Constant.baseUrl8080 with the headers from RequestUtil. It subscribes through
 * HttpManager, whose observer maps success, failure and completion onto stopLiveSuccess,
 * stopLiveFail and complete.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.StopLiveHttpCallback;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StopLiveHttpImpl {
    private StopLiveHttpCallback stopLiveHttpCallback;

    public StopLiveHttpImpl(StopLiveHttpCallback stopLiveHttpCallback)
    {
        this.stopLiveHttpCallback = stopLiveHttpCallback;
    }

    /**
     * likeNum is a String, so it is serialized as a JSON string rather than a number; callers must
     * turn a count into text before calling.
     */
    public void stopLiveHttp(String likeNum,String recordId)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("likeNum",likeNum);
        map.put("recordId",recordId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map));

        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .stopLive(RequestUtil.getHeaders(),requestBody);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String t) {
                if (null!=stopLiveHttpCallback)
                {
                    stopLiveHttpCallback.stopLiveSuccess(t);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure hands over only msg; the code is dropped.
                if (null!=stopLiveHttpCallback)
                {
                    stopLiveHttpCallback.stopLiveFail(msg);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (null!=stopLiveHttpCallback) {
                    stopLiveHttpCallback.complete();
                }
            }
        });
    }
}
