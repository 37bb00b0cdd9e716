/*
 * Requests an AliLicence from getLicence and forwards the outcome to an STSView: success goes
 * through success to stsView.loadData, and failure goes through error to stsView.onError. Because
 * the observable is typed as AliLicence, the HTTP layer converts the body before onSuccess runs.
 */
package com.valdazo.klyz.removal.video.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.video.bean.AliLicence;
import com.valdazo.klyz.removal.video.present.STSPresent;
import com.valdazo.klyz.removal.video.present.STSView;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class STSPresentImpl implements STSPresent {

    /**
     * Set once by the constructor and dereferenced by both result callbacks.
     */
    STSView stsView;

    public STSPresentImpl(STSView stsView) {
        this.stsView = stsView;
    }

    @Override
    public void loadData(Map<String, Object> map) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));

        Observable<AliLicence> aliLicenceObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).getLicence(RequestUtil.getHeaders());
        HttpManager.get().subscriber(aliLicenceObservable, new SimpleObserver<AliLicence>() {
            @Override
            public void onSuccess(AliLicence hotValue) {
                // Logs the licence through its toString before handing it on; the view receives
                // the same object.
                Log.i("success", hotValue.toString());
                STSPresentImpl.this.success(hotValue);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.i("fail", msg);
                STSPresentImpl.this.error(msg);
            }
        });
    }

    @Override
    public void success(AliLicence message) {
        stsView.loadData(message);
    }

    @Override
    public void error(String error) {
        stsView.onError(error);
    }
}
