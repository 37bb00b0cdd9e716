/*
 * Posts goodsId and id to the liveNoticeStart endpoint and reports the reply to a
 * StartLiveHttpCallback. startYGLiveHttp wraps both values in a JSON body and calls
 * liveNoticeStart on LiveService at Constant.baseUrl8080 with the common headers. It then
 * subscribes via HttpManager, whose observer turns success, failure and completion into the
 * matching callback calls.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.StartLiveHttpCallback;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StartYGLiveHttpImpl {
    private StartLiveHttpCallback startLiveHttpCallback;

    /**
     * The callback may be null; each observer method checks it before use, so a null one just
     * drops results.
     */
    public StartYGLiveHttpImpl(StartLiveHttpCallback startLiveHttpCallback)
    {
        this.startLiveHttpCallback = startLiveHttpCallback;
    }

    public void startYGLiveHttp(String goodsId,String id)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId",goodsId);
        map.put("id",id);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map));

        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .liveNoticeStart(RequestUtil.getHeaders(),requestBody);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String t) {
                if (null!=startLiveHttpCallback)
                {
                    startLiveHttpCallback.startLiveSuccess(t);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only msg reaches the callback; the int code is discarded.
                if (null!=startLiveHttpCallback)
                {
                    startLiveHttpCallback.startLiveFail(msg);
                }
            }

            @Override
            public void onComplete() {
                // The base onComplete runs first, then complete() is forwarded to the callback.
                super.onComplete();
                if (null!=startLiveHttpCallback) {
                    startLiveHttpCallback.complete();
                }
            }
        });
    }
}
