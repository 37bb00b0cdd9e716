/*
 * Asks the server to refresh the friend list, sending only the common headers, and ignores the
 * outcome. No callback exists, and the success, failure and completion handlers do nothing beyond
 * the base onComplete. Callers therefore get no signal of whether the refresh happened, and any
 * data the server returns is dropped.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class RefreshFriendListImpl {
    /**
     * Returns at once after subscribing, and repeated calls each send an independent request.
     */
    public void refreshFriendListInfo(){
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .refreshFriendList(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onComplete() {
                // Keeps the base observer's completion handling, the only work done for any
                // outcome.
                super.onComplete();
            }
        });
    }
}
