/*
 * Sends two JSON requests, saveCollectedVideo and delCollectedVideo, and forwards each outcome to
 * a CollectView. collect posts the map to saveCollectedVideo and routes success to success, which
 * calls collectView.loadData. cancle posts to delCollectedVideo and routes success to
 * cancleResult, which calls collectView.cancel. A failure from either call goes through error to
 * collectView.onError.
 */
package com.valdazo.klyz.removal.video.impl;

import android.content.Context;
import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.video.present.CollectPresent;
import com.valdazo.klyz.removal.video.present.CollectView;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CollectPresentImpl implements CollectPresent {

    /**
     * Package-private and set once by the constructor; every result callback dereferences it, so
     * it must not be null.
     */
    CollectView collectView;

    public CollectPresentImpl(CollectView collectView) {
        this.collectView = collectView;
    }

    @Override
    public void collect(Map<String, Object> map, Context context) {

        // The caller's map is serialised as it is, without the RequestUtil.getRequestData wrapping
        // that OperationStateImpl applies to its behaviour posts.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));

        Observable<String> singleObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).saveCollectedVideo(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(singleObservable, new ProgressObserver<String>(context) {
            @Override
            public void onSuccess(String collect) {
                Log.i("success", collect.toString());
                CollectPresentImpl.this.success(collect);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.i("fail", msg);
                CollectPresentImpl.this.error(msg);
            }
        });
    }

    /**
     * Both failure paths share error, so from onError alone the view cannot tell whether the save
     * or the delete call failed.
     */
    @Override
    public void cancle(Map<String, Object> map, Context context) {

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));

        Observable<String> singleObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).delCollectedVideo(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(singleObservable, new ProgressObserver<String>(context) {
            @Override
            public void onSuccess(String s) {
                CollectPresentImpl.this.cancleResult(s);
            }

            @Override
            public void onFailure(int code, String msg) {
                CollectPresentImpl.this.error(msg);
            }
        });
    }

    @Override
    public void cancleResult(String s) {
        collectView.cancel(s);
    }

    @Override
    public void success(String message) {
        collectView.loadData(message);
    }

    @Override
    public void error(String error) {
        collectView.onError(error);
    }
}
