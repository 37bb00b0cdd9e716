/*
 * Sends roomId to LiveService.getAnchorOverLive at Constant.baseUrl8080 with the shared headers
 * from RequestUtil, and subscribes through HttpManager. The success text, the failure message and
 * the completion are each relayed to the LiveEndAuthorHttpCallback supplied at construction, when
 * it is not null.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.LiveEndAuthorHttpCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class LiveEndAuthorHttpImpl {
    private LiveEndAuthorHttpCallback liveEndAuthorHttpCallback;

    public LiveEndAuthorHttpImpl(LiveEndAuthorHttpCallback liveEndAuthorHttpCallback){
        this.liveEndAuthorHttpCallback = liveEndAuthorHttpCallback;
    }

    /**
     * roomId is passed on unchanged. No check is made here for null or empty values, which go to
     * the service as given.
     */
    public void liveEndAuthorHttp(String roomId){
        Observable<String> call = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getAnchorOverLive(RequestUtil.getHeaders(),roomId);
        HttpManager.get().subscriber(call, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String t) {
                if(liveEndAuthorHttpCallback != null) {
                    liveEndAuthorHttpCallback.liveEndAuthorHttpSuccess(t);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(liveEndAuthorHttpCallback != null) {
                    liveEndAuthorHttpCallback.liveEndAuthorHttpFail(msg);
                }
            }

            @Override
            public void onComplete() {
                // The base completion step comes first, then the caller's complete().
                super.onComplete();
                if(liveEndAuthorHttpCallback != null) {
                    liveEndAuthorHttpCallback.complete();
                }
            }
        });
    }
}
