/*
 * Fetches the reward list for a PK between rooms and passes the raw response string to a callback.
 * The request carries no body: the live id and room id go straight into the LiveService call
 * together with the common headers. The results go to the callback stored by the constructor as
 * success, failure with a message, and a final complete(), each skipped when that callback is
 * null.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.PKGetRewardListHttpCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class PKGetRewardListHttpImpl {
    private PKGetRewardListHttpCallback pkGetRewardListHttpCallback;

    public PKGetRewardListHttpImpl(PKGetRewardListHttpCallback pkGetRewardListHttpCallback) {
        this.pkGetRewardListHttpCallback = pkGetRewardListHttpCallback;
    }

    /**
     * roomId is an int here, so the caller must already hold a numeric id; it goes to the service
     * method unchanged.
     */
    public void getPKRewardList(String liveId,int roomId){
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getPkRewardList(RequestUtil.getHeaders(),liveId,roomId);
        // The response body is not parsed here. getRewardListSuccess receives the full response
        // text, and the callback must decode it.
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                if (pkGetRewardListHttpCallback != null) {
                    pkGetRewardListHttpCallback.getRewardListSuccess(result);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                // Only the message reaches the callback, and the numeric code is discarded.
                if (pkGetRewardListHttpCallback != null) {
                    pkGetRewardListHttpCallback.getRewardListFail(s);
                }
            }

            // super.onComplete() runs first so the base observer finishes its own handling before
            // the callback hears complete().
            @Override
            public void onComplete() {
                super.onComplete();
                if (pkGetRewardListHttpCallback != null) {
                    pkGetRewardListHttpCallback.complete();
                }
            }
        });
    }
}
