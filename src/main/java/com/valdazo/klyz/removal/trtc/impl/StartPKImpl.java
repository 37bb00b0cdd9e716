/*
 * Sends a start-PK request that names two rooms and relays the outcome to a StartPKHttpCallback.
 * startPKHttp packs the own and rival ids plus pkType into a JSON body. It builds the startPk call
 * on LiveService against Constant.baseUrl8080 with the shared request headers and subscribes
 * through HttpManager. The observer forwards the server string on success, only the message on
 * failure, and complete() from onComplete.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.StartPKHttpCallback;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StartPKImpl {
    private StartPKHttpCallback startPKHttpCallback;

    /**
     * Leaves the callback null: startPKHttp still sends the request, but the null checks drop
     * every result.
     */
    public StartPKImpl()
    {

    }

    public StartPKImpl(StartPKHttpCallback startPKHttpCallback)
    {
        this.startPKHttpCallback = startPKHttpCallback;
    }

    public void startPKHttp(String ownLiveRecId,String ownRoomId,String ownUserId
            ,String pkType,String rivalLiveRecId,String rivalRoomId,String rivalUserId)
    {
        // All seven arguments go in as strings under fixed keys, so the server sees them as JSON
        // string fields, pkType included; HashMap gives no field order.
        Map<String, Object> map = new HashMap<>();
        map.put("ownLiveRecId",ownLiveRecId);
        map.put("ownRoomId",ownRoomId);
        map.put("ownUserId",ownUserId);
        map.put("pkType",pkType);
        map.put("rivalLiveRecId",rivalLiveRecId);
        map.put("rivalRoomId",rivalRoomId);
        map.put("rivalUserId",rivalUserId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map));

        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .startPk(RequestUtil.getHeaders(),requestBody);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String t) {
                if (null!=startPKHttpCallback)
                {
                    startPKHttpCallback.startPKSuccess(t);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The int code is not passed on, so callers only ever see msg.
                if (null!=startPKHttpCallback)
                {
                    startPKHttpCallback.startPKFail(msg);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (null!=startPKHttpCallback)
                {
                    startPKHttpCallback.complete();
                }
            }
        });
    }
}
