/*
 * Calls LiveService.getLiveKindList at Constant.baseUrl8080 with the shared headers from
 * RequestUtil, then subscribes through HttpManager. The raw response text, the failure message or
 * the completion signal goes to the LiveClassifyHttpCallback given to the constructor.
 * getLiveClassifyHttp does the whole round trip.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.LiveClassifyHttpCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class LiveClassifyHttpImpl {
    /**
     * Receiver of every outcome. It may be null, and then each result is dropped silently because
     * every handler checks it first.
     */
    private LiveClassifyHttpCallback liveClassifyHttpCallback;

    public LiveClassifyHttpImpl(LiveClassifyHttpCallback liveClassifyHttpCallback){
        this.liveClassifyHttpCallback = liveClassifyHttpCallback;
    }

    public void getLiveClassifyHttp(){
        Observable<String> call = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getLiveKindList(RequestUtil.getHeaders());
        HttpManager.get().subscriber(call, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String t) {
                if(liveClassifyHttpCallback != null) {
                    liveClassifyHttpCallback.liveClassifySuccess(t);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(liveClassifyHttpCallback != null) {
                    liveClassifyHttpCallback.liveClassifyFail(msg);
                }
            }

            @Override
            public void onComplete() {
                // The base observer's own completion step runs before the caller is told the
                // request is done.
                super.onComplete();
                if(liveClassifyHttpCallback != null) {
                    liveClassifyHttpCallback.complete();
                }
            }
        });
    }

}
