package com.valdazo.klyz.removal.gift.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.gift.callback.GetUserEarInfoCallback;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

/**
 * 获取用户的等级信息
 */
public class GetUserEarInfoImpl {
    private GetUserEarInfoCallback getUserEarInfoCallback;

    public GetUserEarInfoImpl(GetUserEarInfoCallback getUserEarInfoCallback) {
        this.getUserEarInfoCallback = getUserEarInfoCallback;
    }

    public void getUserEarInfo() {
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).getUserEarInfo(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                if (getUserEarInfoCallback != null) getUserEarInfoCallback.getUserEarInfoSuccess(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getUserEarInfoCallback != null) getUserEarInfoCallback.getUserEarInfoFail(msg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (getUserEarInfoCallback != null) getUserEarInfoCallback.complete();
            }
        });
    }
}
