/*
 * Records a share with the server. shareCount turns the caller's map into JSON and posts it with
 * shareCount at the baseUrl8080 address, adding the common request headers. It then hands the
 * StatusBean result, or the failure message, to the ShareView given to the constructor.
 */
package com.valdazo.klyz.removal.video.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.video.present.SharePresent;
import com.valdazo.klyz.removal.video.present.ShareView;
import com.valdazo.klyz.ui.login.bean.StatusBean;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Desc : 分享后记录数量
 */
public class SharePresentImpl implements SharePresent {

    /**
     * Set once in the constructor and used directly by both callbacks, with no null check.
     */
    ShareView shareView;
    public SharePresentImpl(ShareView shareView){
        this.shareView = shareView;
    }
    @Override
    public void shareCount(Map map) {

        // The map goes as a raw UTF-8 JSON request body built by GsonUtil, not as form fields.
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<StatusBean> statusBeanObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class)
                .shareCount(RequestUtil.getHeaders(),requestBody);
        // onSuccess passes the whole StatusBean to the view's sucsess method. onFailure passes
        // only the message, and the code is dropped.
        HttpManager.get().subscriber(statusBeanObservable, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean statusBean) {
                Log.i("success",statusBean.toString());
                shareView.sucsess(statusBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.i("fail",msg);
                shareView.error(msg);
            }
        });


    }
}
