/*
 * Packs id, imGroupId, lgGroupName and slogon into a map and converts it with GsonUtil.mapToJson.
 * It then sends the result as a UTF-8 JSON body to LiveService.update at Constant.baseUrl8080 with
 * the shared headers. Each result is logged, then relayed to the LoveGroupUpdateCallback from the
 * constructor when that callback is not null.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.LoveGroupUpdateCallback;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoveGroupUpdateImpl {
    /**
     * This may be null. The logging below still happens when it is.
     */
    private LoveGroupUpdateCallback updateCallback;

    public LoveGroupUpdateImpl( LoveGroupUpdateCallback updateCallback){
        this.updateCallback = updateCallback;
    }

    //设置参数
    public void update(String id,String imGroupId,String lgGroupName,String slogon){

        // The four keys, including the spelling slogon, are the field names the request carries,
        // so changing any of them changes what the server receives.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        paramsMap.put("imGroupId", imGroupId);
        paramsMap.put("lgGroupName", lgGroupName);
        paramsMap.put("slogon", slogon);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, GsonUtil.mapToJson(paramsMap));
        Observable<String> call = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .update(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(call, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String t) {
                // This is logged before the null check, so the response text is written to the log
                // even when there is no callback.
                Log.e("RxAndroid", " === update == onSuccess ===" + t);
                if(updateCallback != null) {
                    updateCallback.updateSuccess(t);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The failure message is likewise logged whether or not a callback exists.
                Log.e("RxAndroid", " === update == onFailure ===" + msg);
                if(updateCallback != null) {
                    // Failure goes to updatetFail with msg only, and the code is dropped.
                    updateCallback.updatetFail(msg);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if(updateCallback != null) {
                    updateCallback.complete();
                }
            }
        });
    }

}
