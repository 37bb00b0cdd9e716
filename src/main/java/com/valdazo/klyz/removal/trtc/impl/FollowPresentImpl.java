/*
 * Sends follow, follow-check and unfollow requests to the server at Constant.baseUrl8080 and
 * passes each result to the FollowView given in the constructor. Each public method builds its
 * request from a map supplied by the caller and gets an Observable from the LiveService API using
 * the shared request headers. It then subscribes through HttpManager, and the result arrives later
 * in the SimpleObserver callbacks. The view is checked for null before every callback, so requests
 * still run and parse when no view is attached.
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

import org.json.JSONException;
import org.json.JSONObject;

public class FollowPresentImpl {
    /**
     * Receives all results. It may be null, in which case responses are still parsed but then
     * dropped.
     */
    FollowView followView;

    public FollowPresentImpl(FollowView followView) {
        this.followView = followView;
    }

    //新增关注
    public void insertFollow(Map body) {
        // The whole map is serialized to JSON and sent as the request body unchanged, so its keys
        // must already match what the server expects.
        RequestBody body1 = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(body));

        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class)
                .insertFollow(RequestUtil.getHeaders(), body1);

        // The observer is typed as String, so the raw response is parsed into a StatusBean here
        // with Gson rather than by the HTTP layer.
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String resultBean) {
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

        // The map's "obj" entry must be a HashMap whose "attentionerId" value is a String. A
        // missing "obj" throws NullPointerException and any other shape throws ClassCastException,
        // in both cases before any request is made.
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

                    // The response's boolean "obj" becomes an integer flag, and a missing key
                    // reads as false. For example, {"obj":true} produces the string
                    // {"isAttention":1} and {"obj":false} produces {"isAttention":0}.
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
                // If the response is not valid JSON, the exception above is caught and json stays
                // null, so the view is still called, with null.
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
        // Stays null unless the JSON steps below all succeed.
        Map body = null;
        try {
            // The incoming map is round-tripped through JSON so the nested "obj" entry can be read
            // as a JSONObject. Only its "relatedPerson" value is copied into a new body. For
            // example, {"obj":{"relatedPerson":"u1","x":2}} sends {"relatedPerson":"u1"}.
            JSONObject jsonObject = new JSONObject(GsonUtil.mapToJson(obj));
            JSONObject obj1 = jsonObject.getJSONObject("obj");
            body = new HashMap();
            body.put("relatedPerson", obj1.getString("relatedPerson"));

        } catch (JSONException e) {
            // A missing "obj" or "relatedPerson" key lands here, and the request below is then
            // built from a null body.
            e.printStackTrace();
        }

        RequestBody body1 = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(body));

        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LiveService.class).
                        cancelFollow(RequestUtil.getHeaders(), body1);

        // Here the observer is typed with StatusBean, so the HTTP layer delivers an already
        // converted object and no Gson call is needed.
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
