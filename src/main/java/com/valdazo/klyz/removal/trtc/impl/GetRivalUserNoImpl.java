/*
 * Requests the opponent's room number through LiveService.getRivalUserNo, which takes only the
 * shared headers, and hands the raw response to a GetRivalNoCallback. The observer forwards
 * success and failure without logging, then calls complete() after the base completion handling.
 * The callback is checked for null before each call.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.GetRivalNoCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.Map;

public class GetRivalUserNoImpl {

    public GetRivalUserNoImpl(GetRivalNoCallback callback) {
        this.callback = callback;
    }


    /**
     * The field is package-private, so other classes in this package can replace the callback
     * after construction.
     */
    GetRivalNoCallback callback;


    /**
     * 获取对手的房间号
     */
    public void getRivalUserNoHttp() {
        Map<String, String> headers = RequestUtil.getHeaders();
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getRivalUserNo(headers);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.getRivalNoSuccess(result);
                }


            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (callback != null) {
                    // Only the message text is forwarded; errorCode is dropped.
                    callback.getRivalNoFail(errorMessage);
                }
            }

            @Override
            public void onComplete() {
                // The callback's complete() runs after the base class's own completion handling.
                super.onComplete();
                if (callback != null) {
                    callback.complete();
                }
            }
        });
    }

}
