/*
 * Reports user actions and codes to the server, and routes to an authentication screen based on
 * the user's status. The three-argument constructor immediately posts a behaviour record through
 * pushBehavior. postVideo(String) posts a code to singIntegralByCode. getCurAuth fetches the
 * user's auth status and opens one of two screens. The two posting calls ignore both success and
 * failure, so callers get no result from them.
 */
package com.valdazo.klyz.removal.video.impl;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.ui.auth.bean.AuthInfoBean;
import com.valdazo.klyz.ui.mine.http.MineApiService;
import com.valdazo.klyz.ui.mine.view.AuthenticationActivity;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OperationStateImpl {

    /**
     * Constructing the object is the trigger: the request is sent from inside the constructor, so
     * every instance built this way sends one behaviour record.
     */
    public OperationStateImpl(String behavior, String behaviorSource, String videoId) {
        postVideo(behavior, behaviorSource, videoId);
    }

    /**
     * These fields are public and not final, so any class can reassign their values at runtime.
     */
    public static String CODE_DAY_108 = "day_108";
    public static String CODE_DAY_109 = "day_109";
    public static String CODE_DAY_112 = "day_112";
    public static String CODE_DAY_123 = "day_123";

    private void postVideo(String behavior, String behaviorSource, String videoId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("behavior", behavior);
        params.put("videoId", videoId);
        params.put("behaviorSource", behaviorSource);

        // Unlike postVideo(String), this payload passes through RequestUtil.getRequestData before
        // it is serialised, so the server receives the wrapped form rather than the bare three
        // keys.
        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(requestData));
        Observable<String> singleObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).pushBehavior(RequestUtil.getHeaders(), requestBody);

        HttpManager.get().subscriber(singleObservable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Builds an instance without sending anything, for use with postVideo(String) and getCurAuth.
     */
    public OperationStateImpl() {
    }

    /**
     * Shares its name with the private behaviour method but calls a different endpoint; the
     * argument count decides which request goes out.
     */
    public void postVideo(String integralCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", integralCode);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(params));
        Observable<String> singleObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).singIntegralByCode(RequestUtil.getHeaders(), requestBody);

        HttpManager.get().subscriber(singleObservable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void getCurAuth(Context context) {
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(MineApiService.class).getUserAuth(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String authInfo) {
                AuthInfoBean authInfoBean = new Gson().fromJson(authInfo, AuthInfoBean.class);
                // A status other than 200, 201 or 202 falls to default, and a failed request
                // reaches onFailure, which is empty; in both cases no screen opens.
                switch (authInfoBean.getStatus()) {
                    case 200:
                    case 202:
                        // 已认证跳认证信息页面
                        ARouter.getInstance().build("/auth/real/name").navigation();
                        break;
                    case 201:
                        // 未认证跳认证选择页面
                        Intent intent = new Intent(context, AuthenticationActivity.class);
                        context.startActivity(intent);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
