/*
 * Requests a live ranking for a live id and relays the raw JSON string, unparsed, to a
 * ContributionsAndGiftsHttpCallback. flag is passed unchanged to getLiveGiftAndReward as the only
 * other parameter. Success, failure and completion each map to their own callback method, and each
 * call is guarded against a null callback.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.ContributionsAndGiftsHttpCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

/**
 * 贡献榜/礼物榜
 */
public class ContributionsAndGiftsHttpImpl {

    private ContributionsAndGiftsHttpCallback contributionsAndGiftsHttpCallback;

    public ContributionsAndGiftsHttpImpl(ContributionsAndGiftsHttpCallback contributionsAndGiftsHttpCallback) {
        this.contributionsAndGiftsHttpCallback = contributionsAndGiftsHttpCallback;
    }

    /**
     * 贡献榜/礼物榜
     */
    public void getContributionsAndGiftsHttp(String liveId, int flag) {
        // liveId and flag go to the service as separate arguments; no request body is built.
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getLiveGiftAndReward(RequestUtil.getHeaders(), liveId, flag);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String result) {
                if (contributionsAndGiftsHttpCallback != null) contributionsAndGiftsHttpCallback.contributionsAndGiftsSuccess(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (contributionsAndGiftsHttpCallback != null) contributionsAndGiftsHttpCallback.contributionsAndGiftsFail(msg);
            }

            @Override
            public void onComplete() {
                // Completion is forwarded to the callback only after the base class's onComplete
                // has run.
                super.onComplete();
                if (contributionsAndGiftsHttpCallback != null) contributionsAndGiftsHttpCallback.complete();
            }
        });
    }
}
