/*
 * Builds a JSON body from recordId and tfGiveUp and sends it to LiveService.createLiveEndRecord at
 * Constant.baseUrl8080 with the shared headers. endLuZhi fills a map, serialises it with
 * GsonUtil.mapToJson, wraps it as a UTF-8 JSON RequestBody and subscribes through HttpManager. The
 * response string, the failure message and the completion are forwarded to the
 * LiveLuZhiEndCallback given to the constructor.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.LiveLuZhiEndCallback;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LiveLuZhiEndImpl {
    private LiveLuZhiEndCallback luZhiEndCallback;

    public LiveLuZhiEndImpl(LiveLuZhiEndCallback luZhiEndCallback) {
        this.luZhiEndCallback = luZhiEndCallback;
    }

    /**
     * Both values go in as strings under the keys recordId and tfGiveUp. These key names are what
     * the request carries, so renaming a key changes what the server receives.
     */
    public void endLuZhi(String recordId,String tfGiveUp){
        //设置参数
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("recordId", recordId);
        paramsMap.put("tfGiveUp", tfGiveUp);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, GsonUtil.mapToJson(paramsMap));
        Observable<String> call = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .createLiveEndRecord(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(call, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String t) {
                if(luZhiEndCallback != null) {
                    luZhiEndCallback.endLuZhiSuccess(t);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The error code is not forwarded; only msg reaches the caller.
                if(luZhiEndCallback != null) {
                    luZhiEndCallback.endLuZhiFail(msg);
                }
            }

            @Override
            public void onComplete() {
                // The base completion step runs before the caller is notified.
                super.onComplete();
                if(luZhiEndCallback != null) {
                    luZhiEndCallback.complete();
                }
            }
        });
    }
}
