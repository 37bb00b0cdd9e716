/*
 * Requests the current time from the server and passes the raw response to a callback. The request
 * sends only the common headers and no parameters or body. Each call to the public method starts a
 * new request, and its result reaches the callback stored by the constructor as success text, a
 * failure message, or complete(). A null callback silences all three, while the request still goes
 * out.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.PKGetSysTemCurrentTimeCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class PKGetSystemCurrentTimeHttpImpl {

    /**
     * A single callback per instance; a new request does not replace or reset it.
     */
    private PKGetSysTemCurrentTimeCallback getSysTemCurrentTimeCallback;

    public PKGetSystemCurrentTimeHttpImpl(PKGetSysTemCurrentTimeCallback getSysTemCurrentTimeCallback) {
        this.getSysTemCurrentTimeCallback = getSysTemCurrentTimeCallback;
    }

    /**
     * Takes no arguments. The only inputs are the headers from RequestUtil.getHeaders() and the
     * base URL.
     */
    public void pkCheckLiveRoomStatusHttp(){
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .getSystemCurrenctTime(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                // The time value is not parsed or checked here; getTimeHttpSuccess receives the
                // response exactly as the server sent it.
                if (getSysTemCurrentTimeCallback != null){
                    getSysTemCurrentTimeCallback.getTimeHttpSuccess(result);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                // The numeric failure code is dropped before reaching the callback.
                if (getSysTemCurrentTimeCallback != null){
                    getSysTemCurrentTimeCallback.getTimeHttpFail(s);
                }
            }

            @Override
            public void onComplete() {
                // complete() is forwarded only from onComplete, after the base class has run its
                // handling.
                super.onComplete();
                if (getSysTemCurrentTimeCallback != null){
                    getSysTemCurrentTimeCallback.complete();
                }
            }
        });
    }

}
