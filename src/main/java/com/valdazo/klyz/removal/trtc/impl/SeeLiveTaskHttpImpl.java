/*
 * Polls the server about a live-watching task and tells a callback to keep requesting when the
 * server answers that it should. It posts an empty JSON body with the common headers to
 * liveMission, logs the raw result, and parses it with Gson into JiChuBean. The callback hears
 * continueRequestTask(true) only when status is 200 and obj equals "1". Every other answer, every
 * failure and every parse error produces no callback, so false is never sent from here.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.SeeLiveTaskHttpCallback;
import com.valdazo.klyz.removal.trtc.shelves.bean.JiChuBean;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SeeLiveTaskHttpImpl {
    private SeeLiveTaskHttpCallback seeLiveTaskHttpCallback;

    public SeeLiveTaskHttpImpl(SeeLiveTaskHttpCallback seeLiveTaskHttpCallback) {
        this.seeLiveTaskHttpCallback = seeLiveTaskHttpCallback;
    }

    public void liveTaskHttp(){
        // An empty map is still serialized and sent as the body, so the request always carries a
        // JSON body even with no parameters.
        HashMap<String, Object> param = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(param));
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .liveMission(RequestUtil.getHeaders(),body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Logs the full response at error level on every success.
                    Log.e("LiveTask", "result==次数看卡--" + result);
                    Gson g = new Gson();
                    JiChuBean gk = g.fromJson(result, JiChuBean.class);//convert the json string back to object
                    // Both conditions must hold: {"status":200,"obj":"1"} triggers the callback,
                    // while {"status":200,"obj":"0"} or {"status":500,"obj":"1"} do nothing.
                    if (gk.getStatus() == 200) {
                        // "1".equals(...) matches only a value equal to the string "1", and it is
                        // false when obj is null.
                        if ("1".equals(gk.getObj())){
                            if (seeLiveTaskHttpCallback != null){
                                seeLiveTaskHttpCallback.continueRequestTask(true);
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                    // Only JsonSyntaxException is caught here, and the callback is not told about
                    // the bad response.
                    e.printStackTrace();
                }
            }

            // Failures are ignored, so the caller gets no callback and no further task request
            // follows from this path.
            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onComplete() {
                // Only the base observer's completion handling runs, and the callback is not
                // notified.
                super.onComplete();
            }
        });
    }
}
