/*
 * Sends the existLiveRoom request with the shared headers and passes the outcome on. The raw body
 * goes to createRoomSuccess, the failure message to createRoomFail, and completion to complete.
 * Each is called only when the callback is not null.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.CreateRoomHttpCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

/**
 * 开播前请求
 */
public class CreateRoomHttpImpl {
    private CreateRoomHttpCallback createRoomHttpCallback;

    public CreateRoomHttpImpl(CreateRoomHttpCallback createRoomHttpCallback) {
        this.createRoomHttpCallback = createRoomHttpCallback;
    }

    public void existLiveRoomHttp() {
        // The request takes no arguments beyond the shared headers from RequestUtil.
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).existLiveRoom(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                // The body is not parsed here, so the callback sees the server's status and
                // message exactly as sent.
                if (createRoomHttpCallback != null) createRoomHttpCallback.createRoomSuccess(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (createRoomHttpCallback != null) createRoomHttpCallback.createRoomFail(msg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (createRoomHttpCallback != null) createRoomHttpCallback.complete();
            }
        });
    }
}
