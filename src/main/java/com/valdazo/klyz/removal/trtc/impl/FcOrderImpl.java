/*
 * Posts a gift pack id as JSON to saveSysBookMain and relays the outcome to a FcOrderCallback: the
 * raw body on success, the message on failure, and a completion signal. The body is not parsed
 * here, so checking the server status is up to the callback.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.FcOrderCallback;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FcOrderImpl {

    /**
     * Receiver for all three outcomes; when it is null, only the log lines run.
     */
    private FcOrderCallback orderCallback;

    public FcOrderImpl(FcOrderCallback orderCallback) {
        this.orderCallback = orderCallback;
    }

    /**
     * 生成订单
     */
    public void orderInfo(String giftPackId) {

        Map<String, Object> map = new HashMap<>();
        map.put("giftPackId", giftPackId);
        // The body is a one-key JSON object built from the map, for example {"giftPackId": "7"}.
        RequestBody requestJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).saveSysBookMain(RequestUtil.getHeaders(), requestJson);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                // Success and failure are both logged at error level under the RxAndroid tag
                // before the callback is invoked.
                Log.e("RxAndroid", " === orderInfo == onSuccess ===" + result);
                if (orderCallback != null) orderCallback.generateOrderSuccess(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e("RxAndroid", " === orderInfo == onFailure ===" + msg);
                if (orderCallback != null) orderCallback.generateOrderFail(msg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (orderCallback != null) orderCallback.complete();
            }
        });
    }
}
