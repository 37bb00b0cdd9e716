/*
 * Fetches PK information for a room through LiveService.getPkInfo and forwards the raw response
 * string or the error message to a GetPKInfoCallback. matchRankDataHttpList is the only entry
 * point. Unlike most of its siblings, this observer neither logs nor sends a completion notice.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.GetPKInfoCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.Map;

public class GetPKTimeObjHttpImpl {

    /**
     * Set only by the constructor; may be null, and both forwarding paths check it.
     */
    private GetPKInfoCallback callback;

    public GetPKTimeObjHttpImpl(GetPKInfoCallback callback) {
        this.callback = callback;
    }

    public void matchRankDataHttpList(String roomId) {
        Map<String, String> headers = RequestUtil.getHeaders();
        // roomId is passed through as a String with the shared headers.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .getPkInfo(headers, roomId);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.getPKInfoSuccess(result);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // errorCode is discarded; only errorMessage goes to getPKInfoFail.
                if (callback != null) {
                    callback.getPKInfoFail(errorMessage);
                }

            }
        });
    }


}
