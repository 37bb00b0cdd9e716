/*
 * Sends roomId to LiveService.getEduTeacherRankList at Constant.baseUrl8080 with the shared
 * headers. It relays the raw response text or the failure message to the MatchRankDataCallback
 * from the constructor. matchRankDataHttpList performs the whole request.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.MatchRankDataCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class MatchRankDataHttpImpl {

    /**
     * Null is allowed, and both handlers skip it.
     */
    private  MatchRankDataCallback callback;

    public MatchRankDataHttpImpl(MatchRankDataCallback callback){
        this.callback =callback;

    }


    public void matchRankDataHttpList(String roomId){
        Observable<String> call = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getEduTeacherRankList(RequestUtil.getHeaders(),roomId);

        // There is no onComplete override here, so the callback gets only success or failure and
        // never a completion signal from this class.
        HttpManager.get().subscriber(call, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String t) {
                if(callback !=null){
                    callback.matchRankSuccess(t);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(callback !=null){
                    // Only msg is forwarded, and the numeric code is not passed on.
                    callback.matchRankFail(msg);
                }
            }
        });

    }
}
