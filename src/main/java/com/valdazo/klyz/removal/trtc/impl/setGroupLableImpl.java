/*
 * Sends a group id and its label to the setGroupLable endpoint and reports the result to a
 * setGroupLableCallback. setGroupLable builds a JSON body from the two strings and calls
 * setGroupLable on LiveService at Constant.baseUrl8080 with the common headers. It subscribes
 * through HttpManager, whose observer logs success and failure and forwards them, plus completion,
 * to the callback.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.setGroupLableCallback;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class setGroupLableImpl {
    private setGroupLableCallback groupLableCallback;
    /**
     * A null callback is allowed; results are then only logged.
     */
    public setGroupLableImpl(setGroupLableCallback groupLableCallback)
    {
        this.groupLableCallback = groupLableCallback;
    }

    public void setGroupLable(String groupId,String groupLable)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId",groupId);
        map.put("groupLable",groupLable);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map));

        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .setGroupLable(RequestUtil.getHeaders(),requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String t) {
                // Logs the raw response at error level under the RxAndroid tag before the null
                // check, so it is logged even with no callback.
                Log.e("RxAndroid"," === setGroupLable == onSuccess ===" +t);
                if (null != groupLableCallback)
                {
                    groupLableCallback.setGroupLableSuccess(t);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure is logged with msg only; the code is neither logged nor forwarded.
                Log.e("RxAndroid"," === setGroupLable == onFailure ===" +msg);
                if (null != groupLableCallback)
                {
                    groupLableCallback.setGroupLableFail(msg);
                }
            }

            @Override
            public void onComplete() {
                // The base onComplete runs before complete() reaches the callback.
                super.onComplete();
                if (null != groupLableCallback) {
                    groupLableCallback.complete();
                }
            }
        });
    }
}
