/*
 * Sends a stop-PK request for the own and rival rooms and users, plus two stop flags, and relays
 * the reply to a StopPKHttpCallback. stopPKHttp puts the six values into a JSON body and calls
 * stopPk on LiveService at Constant.baseUrl8080 with the shared headers. It subscribes via
 * HttpManager, whose observer forwards success, failure and completion to stopPKSuccess,
 * stopPKFail and complete.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.StopPKHttpCallback;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StopPKImpl {
    private StopPKHttpCallback stopPKHttpCallback;

    /**
     * With this constructor the callback stays null; the request is still sent, but the null
     * checks drop every result.
     */
    public StopPKImpl()
    {

    }

    public StopPKImpl(StopPKHttpCallback stopPKHttpCallback)
    {
        this.stopPKHttpCallback = stopPKHttpCallback;
    }

    public void stopPKHttp(String ownRoomId,String ownUserId,String rivalRoomId
            ,String rivalUserId,String tfEarlyStop,String tfForceQuitPk)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("ownRoomId",ownRoomId);
        map.put("ownUserId",ownUserId);
        map.put("rivalRoomId",rivalRoomId);
        map.put("rivalUserId",rivalUserId);
        // tfEarlyStop and tfForceQuitPk are typed as String, so they reach the JSON body as
        // strings, not booleans, carrying whatever text the caller passed.
        map.put("tfEarlyStop",tfEarlyStop);
        map.put("tfForceQuitPk",tfForceQuitPk);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map));

        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .stopPk(RequestUtil.getHeaders(),requestBody);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String t) {
                if (null!=stopPKHttpCallback)
                {
                    stopPKHttpCallback.stopPKSuccess(t);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only msg is forwarded; the int code is lost.
                if (null!=stopPKHttpCallback)
                {
                    stopPKHttpCallback.stopPKFail(msg);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (null!=stopPKHttpCallback)
                {
                    stopPKHttpCallback.complete();
                }
            }
        });
    }
}
