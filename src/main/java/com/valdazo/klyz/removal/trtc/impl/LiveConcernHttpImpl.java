/*
 * Sends liveRecId and type to LiveService.saveLiveConcern at Constant.baseUrl8080 with the shared
 * headers. saveLiveConcern puts both values in a map, turns the map into JSON text with
 * GsonUtil.mapToJson and wraps it as the request body before subscribing through HttpManager. The
 * response string, the failure message or the completion signal is then passed to the
 * LiveConcernHttpCallback from the constructor, if one was given.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.LiveConcernHttpCallback;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LiveConcernHttpImpl {
    /**
     * Null is allowed. Each handler checks it, so with no receiver the result is simply dropped.
     */
    private LiveConcernHttpCallback concernHttpCallback;

    public LiveConcernHttpImpl(LiveConcernHttpCallback concernHttpCallback){
        this.concernHttpCallback = concernHttpCallback;
    }

    public void saveLiveConcern(String liveRecId,String type){
        //设置参数
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("liveRecId", liveRecId);
        paramsMap.put("type", type);
        // This is the content type sent with the body, while GsonUtil.mapToJson supplies the JSON
        // text itself.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, GsonUtil.mapToJson(paramsMap));
        Observable<String> call = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .saveLiveConcern(RequestUtil.getHeaders(),body);
        HttpManager.get().subscriber(call, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String t) {
                if(concernHttpCallback != null) {
                    concernHttpCallback.liveConcernSuccess(t);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only the message is forwarded and the numeric code is dropped, so callers cannot
                // tell failure kinds apart.
                if(concernHttpCallback != null) {
                    concernHttpCallback.liveConcernFail(msg);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if(concernHttpCallback != null) {
                    concernHttpCallback.complete();
                }
            }
        });
    }

}
