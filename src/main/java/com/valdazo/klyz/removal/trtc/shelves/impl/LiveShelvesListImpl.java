/*
 * Requests the first page of shelf entries for the current user as anchor and passes the callback
 * the number of entries received together with at most the first two of them. The request body is
 * a JSON object built from a map. A non-200 status or a null obj reports a count of 0 and a null
 * list. A network failure or malformed JSON reports nothing.
 */
package com.valdazo.klyz.removal.trtc.shelves.impl;

import android.util.Log;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.shelves.bean.LiveHJListBean;
import com.valdazo.klyz.removal.trtc.shelves.inner.LiveShelvesResultInterface;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LiveShelvesListImpl {

    /**
     * Receives every result; it is never checked for null before use.
     */
    private LiveShelvesResultInterface liveShelvesResultInterface;

    public LiveShelvesListImpl(LiveShelvesResultInterface liveShelvesResultInterface) {
        this.liveShelvesResultInterface = liveShelvesResultInterface;
    }

    //直播间货架列表
    public void getLiveListData() {
        // Only page 1 with 50 per page is requested, so the count reported is the size of this one
        // page of the response.
        Map<String, Object> maps = new HashMap<>();
        maps.put("pageNum", 1);//页数
        maps.put("pageSize", 50);
        // The anchor id comes from the cached user bean, so the list is for whoever is currently
        // logged in.
        maps.put("anchorId", UserInfoCache.getUserBean().getId());
        maps.put("keyword", "");
        maps.put("sortType", 0);
        maps.put("sortField", 1);
        // The map is serialized to JSON and sent as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(maps));

        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).liveHjList(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                Log.e("chenqi", "result" + "单独的呀--直播间货架列表--==" + json);
                try {
                    LiveHJListBean liveHJListBean = new Gson().fromJson(json, LiveHJListBean.class);
                    if (200 == liveHJListBean.getStatus()) {
                        if (liveHJListBean.getObj() != null) {
                            // at most the first two entries are passed on, together with the total count
                            List shelvesList = new ArrayList<>();
                            // For 5 entries the list holds entries 0 and 1 and the count is 5; for
                            // 2 entries both are passed with count 2; for 0 entries an empty list
                            // with count 0 is passed, not null.
                            if (liveHJListBean.getObj().size() > 2) {
                                shelvesList.add(liveHJListBean.getObj().get(0));
                                shelvesList.add(liveHJListBean.getObj().get(1));
                            } else {
                                shelvesList.addAll(liveHJListBean.getObj());
                            }

                            liveShelvesResultInterface.shelvesResult(liveHJListBean.getObj().size(), shelvesList);
                        } else {
                            // The callback gets null as the list here and in the non-200 branch,
                            // so it must handle a null list as well as an empty one.
                            liveShelvesResultInterface.shelvesResult(0, null);
                        }
                    } else {
                        liveShelvesResultInterface.shelvesResult(0, null);
                    }
                } catch (JsonSyntaxException e) {
                    // A parse error is only printed, and no callback result is delivered.
                    e.printStackTrace();
                }
            }

            // A failed request produces no callback, so the receiver keeps whatever it showed
            // before.
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }
}
