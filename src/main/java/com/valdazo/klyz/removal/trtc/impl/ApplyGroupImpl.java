/*
 * Posts one group-application request to applyImGroup, pairing an IM group id and a room id with a
 * status value, and reports the outcome to a callback. Both outcomes are logged under the
 * "RxAndroid" tag before the raw result or message goes to the callback, and completion is
 * reported separately through complete().
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.ApplyGroupCallback;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApplyGroupImpl {
    private ApplyGroupCallback applyGroupCallback;

    public ApplyGroupImpl(ApplyGroupCallback applyGroupCallback) {
        this.applyGroupCallback = applyGroupCallback;
    }

    public void applyGroup(String userId, String localId, String statue){
        Map<String, Object> params = new HashMap<>();
        // userId is sent as imGroupId and localId as roomId.
        params.put("imGroupId", userId);
        params.put("roomId", localId);
        // The key stays "statue", matching the parameter name.
        params.put("statue", statue);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(params));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .applyImGroup(RequestUtil.getHeaders(),requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("RxAndroid", " === applyGroup == onSuccess ==="+result);
                // No status field is checked; any delivered response counts as success.
                if(applyGroupCallback!=null)
                    applyGroupCallback.applyGroupSuccess(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e("RxAndroid", " === applyGroup == onFailure ==="+msg);
                if(applyGroupCallback!=null)
                    applyGroupCallback.applyGroupFail(msg);
            }

            @Override
            public void onComplete() {
                // super.onComplete() runs first so SimpleObserver's own completion handling is
                // kept before complete() is reported.
                super.onComplete();
                if (applyGroupCallback != null)
                    applyGroupCallback.complete();
            }
        });
    }
}
