/*
 * Requests getSpecialEffectsByUserId from LiveService at Constant.baseUrl8080, passing only the
 * shared request headers and no explicit id. The raw response string, the failure message and the
 * completion signal are then relayed to the GetChargeJoinInfoCallback held by the instance. Each
 * outcome is logged at error level under the tag "RxAndroid" before the callback is invoked, and a
 * null callback just skips the relay.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.GetChargeJoinInfoCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class GetChargeJoinInfoImpl {
    /**
     * Nullable. It is checked before every call into it.
     */
    private GetChargeJoinInfoCallback joinInfoCallback;

    public GetChargeJoinInfoImpl(GetChargeJoinInfoCallback joinInfoCallback) {
        this.joinInfoCallback = joinInfoCallback;
    }

    public void getChargeInfo() {
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getSpecialEffectsByUserId(RequestUtil.getHeaders());

        // Nothing is parsed here. getChargeInfoSuccess receives the server's raw text.
        HttpManager.get()
                .subscriber(observable, new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String resultBean) {
                        Log.e("RxAndroid", " === getChargeInfo == onSuccess ===" + resultBean);
                        if (joinInfoCallback!=null){
                            joinInfoCallback.getChargeInfoSuccess(resultBean);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // The errorCode parameter is dropped, so the callback sees only the
                        // message string.
                        Log.e("RxAndroid", " === getChargeInfo == onFailure ===" + errorMsg);
                        if (joinInfoCallback!=null){
                            joinInfoCallback.getChargeInfoFail(errorMsg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Base completion handling runs first, then the callback is told the
                        // request has finished.
                        super.onComplete();
                        if (joinInfoCallback!=null){
                            joinInfoCallback.complete();
                        }
                    }
                });
    }
}
