/*
 * Hands roomId and userId to LiveService.getUserOverLive at Constant.baseUrl8080 together with the
 * shared headers. HttpManager subscribes to the call. The response text, the failure message or
 * the completion then reaches the LiveEndClientHttpCallback from the constructor whenever that
 * callback is not null.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.LiveEndClientHttpCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class LiveEndClientHttpImpl {
    /**
     * Set once in the constructor. If it is null, every handler does nothing.
     */
    private LiveEndClientHttpCallback liveEndClientHttpCallback;

    public LiveEndClientHttpImpl(LiveEndClientHttpCallback liveEndClientHttpCallback) {
        this.liveEndClientHttpCallback = liveEndClientHttpCallback;
    }

    //观看者离开直播间
    public void liveEndClientHttp(String roomId,String userId){

        // roomId goes before userId. Swapping the two would send each value in the other's place.
        Observable<String> call = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getUserOverLive(RequestUtil.getHeaders(),roomId,userId);
        HttpManager.get().subscriber(call, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String t) {
                if(liveEndClientHttpCallback != null) {
                    liveEndClientHttpCallback.liveEndClientHttpSuccess(t);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(liveEndClientHttpCallback != null) {
                    liveEndClientHttpCallback.liveEndClientHttpFail(msg);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if(liveEndClientHttpCallback != null) {
                    liveEndClientHttpCallback.complete();
                }
            }
        });
    }

}
