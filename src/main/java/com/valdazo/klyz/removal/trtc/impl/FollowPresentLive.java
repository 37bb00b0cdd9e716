/*
 * Sends follow, follow-check and unfollow requests to the server at Constant.baseUrl8080 and
 * delivers parsed results to the FollowView supplied at construction. Each method turns the
 * caller's map into either a JSON request body or a query value. It gets an Observable from
 * LiveService with the shared headers and subscribes through HttpManager, and the success
 * callbacks hand results to the view only when it is not null. The unfollow request reads
 * "relatedPerson" from the top level of the caller's map rather than from a nested "obj".
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.valdazo.klyz.ui.login.bean.StatusBean;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class FollowPresentLive {
    /**
     * Receives results. A null view lets requests run while their results are discarded.
     */
    FollowView followView;

    public FollowPresentLive(FollowView followView) {
        this.followView = followView;
    }

    //新增关注
    public void insertFollow(Map body) {
        // The caller's map is sent as JSON exactly as given, so it must already hold the keys the
        // server expects.
        RequestBody body1 = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(body));

        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .insertFollow(RequestUtil.getHeaders(), body1);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String resultBean) {
                // The raw string response is converted to a StatusBean here, because the observer
                // is typed as String.
                StatusBean statusBean = new Gson().fromJson(resultBean, StatusBean.class);
                if (followView != null) {
                    followView.insertFollow(statusBean);
                }

            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });
    }

    //判断用户是否已关注
    public void isFocus(Map map) {

        // The map's "obj" entry must be a HashMap holding a String under "attentionerId".
        // Otherwise a NullPointerException or ClassCastException is thrown before the request is
        // created.
        String obj = (String) ((HashMap) map.get("obj")).get("attentionerId");

        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .isFocus(RequestUtil.getHeaders(), obj);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String resultBean) {
                String json = null;
                try {
                    JSONObject jsonObject = new JSONObject(resultBean);

                    // A true "obj" in the response becomes {"isAttention":1}, and false or a
                    // missing key becomes {"isAttention":0}. The view receives this JSON text, not
                    // the boolean.
                    boolean isattention = jsonObject.optBoolean("obj");
                    Map map1 = new HashMap();
                    if (isattention) {
                        map1.put("isAttention", 1);
                    } else {
                        map1.put("isAttention", 0);
                    }
                    json = new Gson().toJson(map1);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // When the response cannot be parsed, json is still null at this point and the
                // view is called with null.
                if (followView != null) {
                    followView.isFocus(json);
                }

            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });
    }

    //取消关注
    public void cancelFollow(Map obj) {
        // Only "relatedPerson" is taken, straight from the top level of the caller's map, and any
        // other keys are dropped. If it is absent, the new map holds null under that key.
        Map body = new HashMap();
        body.put("relatedPerson", obj.get("relatedPerson"));

        RequestBody body1 = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(body));

        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class).
                        cancelFollow(RequestUtil.getHeaders(), body1);

        // Typed as StatusBean, so the response reaches the view already converted, with no manual
        // parsing.
        HttpManager.get().subscriber(observable, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean resultBean) {
                if (followView != null) {
                    followView.cancelFollow(resultBean);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });

    }
}
