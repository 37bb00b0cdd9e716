/*
 * Sends roomId and userId to LiveService.matchRank at Constant.baseUrl8080 with the shared
 * headers, and ignores the outcome. The observer's success and failure handlers are both empty,
 * and no callback is held.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class MatchRankHttpImpl {
    /**
     * Nothing is returned and nothing is reported back, so the caller cannot learn whether the
     * request succeeded.
     */
    public void matchRankHttp(String roomId,String userId){
        Observable<String> call = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .matchRank(RequestUtil.getHeaders(),roomId,userId);

        HttpManager.get().subscriber(call, new SimpleObserver<String>() {


            @Override
            public void onSuccess(String t) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
