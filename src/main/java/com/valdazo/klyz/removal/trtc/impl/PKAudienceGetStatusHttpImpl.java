/*
 * Sends roomId and userId to LiveService.getLivePkStatus at Constant.baseUrl8080 with the shared
 * headers. It relays the raw response text, the failure message and the completion signal to the
 * PKAudienceGetStatusCallback from the constructor. pkAudienceGetStatusHttp does the whole round
 * trip, and each handler checks the callback for null first.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.PKAudienceGetStatusCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class PKAudienceGetStatusHttpImpl {
    /**
     * If this is null, every handler does nothing.
     */
    private PKAudienceGetStatusCallback pkAudienceGetStatusCallback;

    public PKAudienceGetStatusHttpImpl(PKAudienceGetStatusCallback pkAudienceGetStatusCallback){
        this.pkAudienceGetStatusCallback = pkAudienceGetStatusCallback;
    }

    public void pkAudienceGetStatusHttp(String roomId,String userId){
        Observable<String> call = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getLivePkStatus(RequestUtil.getHeaders(),roomId,userId);
        HttpManager.get().subscriber(call, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String t) {
                if(pkAudienceGetStatusCallback != null) {
                    pkAudienceGetStatusCallback.audienceGetStatusSuccess(t);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only msg is forwarded, so the caller never sees the numeric code.
                if(pkAudienceGetStatusCallback != null) {
                    pkAudienceGetStatusCallback.audienceGetStatusFail(msg);
                }
            }

            @Override
            public void onComplete() {
                // The base completion step runs before the caller's complete().
                super.onComplete();
                if(pkAudienceGetStatusCallback != null) {
                    pkAudienceGetStatusCallback.complete();
                }
            }

        });
    }

}
