package com.valdazo.klyz.removal.gift.impl;

import com.belnoto.common.http.RequestUtil;
import com.google.gson.Gson;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.gift.bean.GiftClassInfo;
import com.valdazo.klyz.removal.gift.bean.GiftListInfo;
import com.valdazo.klyz.removal.gift.callback.GiftCallback;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 礼物分类、礼物列表、背包礼物
 */
public class Giftimpl {
    private GiftCallback giftCallback;

    public Giftimpl(GiftCallback giftCallback) {
        this.giftCallback = giftCallback;
    }

    public void getGiftClass() {
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).getGiftClassifyList(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                GiftClassInfo info = new Gson().fromJson(result, GiftClassInfo.class);
                if ("200".equals(info.getStatus()) && info.getObj() != null) {
                    giftCallback.giftClass(info.getObj());
                } else {
                    giftCallback.error();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                giftCallback.error();
            }
        });
    }

    /** 售卖中的礼物 (buyType 1) of one category. */
    public void getGiftList(String key) {
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).getGiftInfoList(RequestUtil.getHeaders(), "1", key);
        HttpManager.get().subscriber(observable, giftListObserver());
    }

    /** 背包礼物 of the user in this room. */
    public void getGoodsList(String roomId) {
        Map<String, Object> param = new HashMap<>();
        param.put("roomId", roomId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(param));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).getGoodsList(RequestUtil.getHeaders(), requestBody);
        HttpManager.get().subscriber(observable, giftListObserver());
    }

    private SimpleObserver<String> giftListObserver() {
        return new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                GiftListInfo info = new Gson().fromJson(result, GiftListInfo.class);
                if (info.getStatus() == 200) {
                    giftCallback.giftList(info.getObj());
                } else {
                    giftCallback.error();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                giftCallback.error();
            }
        };
    }
}
