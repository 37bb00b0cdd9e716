/*
 * Sends a join request as a JSON body to LiveService.joinLgGroup and relays the raw response to a
 * JoinLoveGroupCallback. joinLoveGroupInfo packs four String arguments into a map, serialises it
 * with GsonUtil and wraps it as an application/json RequestBody. It sends the body with the shared
 * headers. The observer logs and forwards success or failure, then calls complete() after the base
 * completion handling, with a null check before every callback use.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.JoinLoveGroupCallback;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JoinLoveGroupImpl {

    /**
      * 加入CP
      */
    public JoinLoveGroupImpl(JoinLoveGroupCallback joinLoveGroupCallback) {
        this.joinLoveGroupCallback = joinLoveGroupCallback;
    }


    /**
     * The only receiver of results; set by the constructor and possibly null.
     */
    private JoinLoveGroupCallback joinLoveGroupCallback;


    public void joinLoveGroupInfo (String lgGroupId ,String roomId , String setmealLgId ,String userId ){
        // Example: joinLoveGroupInfo("g1", "r2", "s3", "u4") produces a body with lgGroupId g1,
        // roomId r2, setmealLgId s3 and userId u4. Each key takes the value of the parameter of
        // the same name.
        Map<String, Object> map = new HashMap<>();
        map.put("lgGroupId", lgGroupId);
        map.put("roomId", roomId);
        map.put("setmealLgId", setmealLgId);
        map.put("userId", userId);

        String json = GsonUtil.mapToJson(map);
        // The charset in the media type tells OkHttp how to encode the JSON string into bytes.
        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Map<String, String> headers = RequestUtil.getHeaders();
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).joinLgGroup(headers,requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {

                // The log text reads getLoveGroupInfo rather than joinLoveGroupInfo, so search the
                // logs for that label.
                Log.e("RxAndroid", " === getLoveGroupInfo == onSuccess ===" + result);
                if (joinLoveGroupCallback != null){
                    joinLoveGroupCallback.joinLoveGroupSuccess(result);
                }
            }
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                Log.e("RxAndroid", " === getLoveGroupInfo == onFailure ===" + errorMessage);
                if (joinLoveGroupCallback != null){
                    // Only the message text is passed on; errorCode is dropped.
                    joinLoveGroupCallback.joinLoveGroupFail(errorMessage);
                }
            }

            @Override
            public void onComplete() {
                // Completion reaches the callback only after the base class's onComplete has run.
                super.onComplete();
                if (joinLoveGroupCallback != null){
                    joinLoveGroupCallback.complete();
                }
            }


        });
    }
}
