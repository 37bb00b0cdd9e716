/*
 * Asks the server for the combined fire totals of a live record across the given rooms and returns
 * the raw response to a callback. The record id and the room ids string travel with the common
 * headers to LiveService.getBothFireTotal, and no request body is built. The callback set in the
 * constructor gets success text, a failure message, or complete(), and each is skipped when that
 * callback is null.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.PKGetTotalFireNumCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class PKGetTotalFireNumHttpImpl {
    private PKGetTotalFireNumCallback pkGetTotalFireNumCallback;

    public PKGetTotalFireNumHttpImpl(PKGetTotalFireNumCallback pkGetTotalFireNumCallback) {
        this.pkGetTotalFireNumCallback = pkGetTotalFireNumCallback;
    }

    /**
     * roomIds is forwarded as one string without splitting or checking, so whatever format the
     * caller builds is what the server receives.
     */
    public void getTotalFireHttp(String liveRecordId, String roomIds){
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getBothFireTotal(RequestUtil.getHeaders(),liveRecordId,roomIds);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                // The response is handed on unparsed, so reading the totals is left to
                // getTotalFireNumSuccess.
                if (pkGetTotalFireNumCallback != null){
                    pkGetTotalFireNumCallback.getTotalFireNumSuccess(result);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                // Only the error message is passed on; statusCode-like information in i is lost.
                if (pkGetTotalFireNumCallback != null){
                    pkGetTotalFireNumCallback.getTotalFireNumFail(s);
                }
            }

            @Override
            public void onComplete() {
                // complete() is signalled separately from success or failure, once the base
                // observer has run onComplete.
                super.onComplete();
                if (pkGetTotalFireNumCallback != null){
                    pkGetTotalFireNumCallback.complete();
                }
            }
        });
    }
}
