/*
 * Fetches the top three rewards for a PK, sending the live id and room id with the common headers,
 * and hands the raw response text to a callback. One instance holds one callback, which may be
 * null, and every result is forwarded to it. Success, failure with a message, and a separate
 * complete() all follow the same null-guarded pattern, so callers get no parsed data and no status
 * check from this class.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.PKGetRewardTopHttpCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class PKGetRewardTopHttpImpl {
    private PKGetRewardTopHttpCallback pkGetRewardTopHttpCallback;

    public PKGetRewardTopHttpImpl(PKGetRewardTopHttpCallback pkGetRewardTopHttpCallback) {
        this.pkGetRewardTopHttpCallback = pkGetRewardTopHttpCallback;
    }

    /**
     * Unlike the full reward list request, roomId is taken as a String here and passed to
     * getPkRewardListTop3 without conversion.
     */
    public void getPKRewardTop3(String liveId,String roomId){
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getPkRewardListTop3(RequestUtil.getHeaders(),liveId,roomId);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                // No status field is inspected, so a server-side error that arrives with a
                // successful transport still lands in getRewardTopSuccess.
                if (pkGetRewardTopHttpCallback != null){
                    pkGetRewardTopHttpCallback.getRewardTopSuccess(result);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                // The failure code i is not forwarded, only the message s.
                if (pkGetRewardTopHttpCallback != null){
                    pkGetRewardTopHttpCallback.getRewardTopFail(s);
                }
            }

            @Override
            public void onComplete() {
                // complete() follows the base observer's own onComplete handling.
                super.onComplete();
                if (pkGetRewardTopHttpCallback != null){
                    pkGetRewardTopHttpCallback.complete();
                }
            }
        });
    }
}
