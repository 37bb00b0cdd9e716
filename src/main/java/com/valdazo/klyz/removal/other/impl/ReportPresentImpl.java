package com.valdazo.klyz.removal.other.impl;

import android.content.Context;

import com.belnoto.common.http.RequestUtil;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.other.present.ReportPresent;
import com.valdazo.klyz.removal.other.present.ReportView;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.ui.login.bean.StatusBean;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sends the reports of the report screen: content (a video), a user, a group, a comment.
 */
public class ReportPresentImpl implements ReportPresent {

    private final ReportView reportView;

    public ReportPresentImpl(ReportView reportView) {
        this.reportView = reportView;
    }

    private HttpApiService api() {
        return HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class);
    }

    private static RequestBody body(Map pGroup) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJson(pGroup));
    }

    @Override
    public void report(Map pGroup, Context context) {
        send(api().report(RequestUtil.getHeaders(), body(pGroup)), context);
    }

    @Override
    public void reportUser(Map pGroup, Context context) {
        send(api().userReport(RequestUtil.getHeaders(), body(pGroup)), context);
    }

    @Override
    public void reportGroup(Map pGroup, Context context) {
        send(api().userReport(RequestUtil.getHeaders(), body(pGroup)), context);
    }

    @Override
    public void reportComment(Map pGroup, Context context) {
        HttpManager.get().subscriber(api().reportComment(body(pGroup)), new ProgressObserver<StatusBean>(context) {
            @Override
            public void onSuccess(StatusBean bean) {
                reportView.success(bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                reportView.fail(msg);
            }
        });
    }

    private void send(Observable<String> observable, Context context) {
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(context) {
            @Override
            public void onSuccess(String s) {
                reportView.success(new Gson().fromJson(s, StatusBean.class));
            }

            @Override
            public void onFailure(int code, String msg) {
                reportView.fail(msg);
            }
        });
    }
}
