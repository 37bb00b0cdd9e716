/*
 * Loads real-name authentication info. loadData posts the caller's RequestBody, with
 * RequestUtil.getHeaders(), to getExamineInfo. It routes the outcome through this class's own
 * success and error methods, which forward to the ExamineInfoView given at construction.
 */
package com.valdazo.klyz.removal.other.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.other.bean.UserAuthenticationInfo;
import com.valdazo.klyz.removal.other.present.ExamineInfoPresent;
import com.valdazo.klyz.removal.other.present.ExamineInfoView;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 实名认证信息
 */

public class ExaminePresentImpl implements ExamineInfoPresent {

    ExamineInfoView view;

    public ExaminePresentImpl(ExamineInfoView view) {
        this.view = view;
    }

    @Override
    public void loadData(RequestBody params) {
        Observable<UserAuthenticationInfo> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .getExamineInfo(RequestUtil.getHeaders(),params);
        // Unlike the observers in ChangePresentImpl, SimpleObserver takes no Context; the error
        // code is dropped and only the message reaches the view.
        HttpManager.get().subscriber(observable, new SimpleObserver<UserAuthenticationInfo>() {
            @Override
            public void onSuccess(UserAuthenticationInfo data) {
                Log.i("success", data.toString());
                success(data);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {    // 请求失败，返回错误码及错误消息
                Log.i("fail", errorMsg);
                error(errorMsg);
            }
        });
    }

    /**
     * Can also be called directly: a result passed here goes straight to the view, the same path a
     * server response takes.
     */
    @Override
    public void success(UserAuthenticationInfo result) {
        view.success(result);
    }

    @Override
    public void error(String msg) {
        view.error(msg);
    }
}
