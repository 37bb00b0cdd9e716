/*
 * Fetches a user's order list by user id and passes the raw response text to a callback. The int
 * id is turned into a string and sent with the common headers to getUimOrderListByUserId. Success
 * and failure are forwarded to the callback without null checks, and onComplete notifies no one.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.RedRecordListCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class RedRecordListImpl {
    /**
     * Dereferenced on every response without a check, so constructing this with null leads to a
     * NullPointerException when the response arrives.
     */
    private RedRecordListCallback redRecordListCallback;

    public RedRecordListImpl(RedRecordListCallback redRecordListCallback) {
        this.redRecordListCallback = redRecordListCallback;
    }

    public void getRedRecordList(int userId){
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getUimOrderListByUserId(RequestUtil.getHeaders(),userId+"");
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                // The callback method is named checkUpdateSuccess but receives this order list
                // response unchanged.
                redRecordListCallback.checkUpdateSuccess(result);
            }

            @Override
            public void onFailure(int i, String s) {
                // Only the message is forwarded, and the failure code is dropped.
                redRecordListCallback.checkUpdateFail(s);
            }

            @Override
            public void onComplete() {
                // No callback is notified on completion; only the base class handling runs.
                super.onComplete();
            }
        });
    }
}
