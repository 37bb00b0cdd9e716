/*
 * Builds a JSON body from lessonId and recordId and sends it with the shared headers to
 * LiveService.createLiveStartRecord at Constant.baseUrl8080. startLuZhi does all the work. It
 * fills the map, serialises it with GsonUtil.mapToJson, wraps it as a UTF-8 JSON RequestBody and
 * subscribes through HttpManager. The observer then relays the outcome to the
 * LiveLuZhiStartCallback from the constructor.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.LiveLuZhiStartCallback;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LiveLuZhiStartImpl {
    /**
     * This may be null, and every handler checks it before use.
     */
    private LiveLuZhiStartCallback luZhiStartCallback;

    public LiveLuZhiStartImpl(LiveLuZhiStartCallback luZhiStartCallback) {
        this.luZhiStartCallback = luZhiStartCallback;
    }

    public void startLuZhi(String lessonId,String recordId){
        //设置参数
        Map<String, Object> paramsMap = new HashMap<>();
        // The keys lessonId and recordId become the field names in the request body.
        paramsMap.put("lessonId", lessonId);
        paramsMap.put("recordId", recordId);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, GsonUtil.mapToJson(paramsMap));
        Observable<String> call = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .createLiveStartRecord(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(call, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String t) {
                if(luZhiStartCallback != null) {
                    luZhiStartCallback.startLuZhiSuccess(t);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only msg is passed on, and the numeric code is discarded here.
                if(luZhiStartCallback != null) {
                    luZhiStartCallback.startLuZhiFail(msg);
                }
            }

            @Override
            public void onComplete() {
                // The caller's complete() follows the base class's completion step.
                super.onComplete();
                if(luZhiStartCallback != null) {
                    luZhiStartCallback.complete();
                }
            }
        });
    }
}
