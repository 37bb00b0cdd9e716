/*
 * Uploads video data. loadData turns the map into a JSON body and posts it with uploadVideo to the
 * baseUrl8080 address. The raw response string goes through this class's own success and error
 * methods to the UpLoadVideoView, and the view is also told when the stream completes. Every call
 * into the view is null-checked, so the presenter works with no view attached.
 */
package com.valdazo.klyz.removal.video.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.video.present.UpLoadVideoPresent;
import com.valdazo.klyz.removal.video.present.UpLoadVideoView;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpLoadVideoPresentImpl implements UpLoadVideoPresent{
    UpLoadVideoView upLoadVideoView;
    public UpLoadVideoPresentImpl(UpLoadVideoView upLoadVideoView) {
        this.upLoadVideoView = upLoadVideoView;
    }

    @Override
    public void loadData(Map<String,Object> map) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<String> statusBeanObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class)
                .uploadVideo(RequestUtil.getHeaders(),body);
        // onSuccess and onFailure go through success and error instead of calling the view
        // directly, so the null check lives in those two methods.
        HttpManager.get().subscriber(statusBeanObservable, new SimpleObserver<String>() {@Override
            public void onSuccess(String s) {
                Log.i("success",s);
                success(s);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.i("fail",msg);
                error(msg);

            }
            @Override
            public void onComplete() {
                // super.onComplete runs first so that SimpleObserver's own completion handling is
                // kept before the view is told.
                super.onComplete();
                if(upLoadVideoView != null) {
                    upLoadVideoView.complete();
                }
            }

        });
    }

    /**
     * Public as part of UpLoadVideoPresent, so callers can also use it directly. It does nothing
     * when the view is null.
     */
    @Override
    public void success(String s) {
        if(upLoadVideoView != null) {
            upLoadVideoView.success(s);
        }
    }

    @Override
    public void error(String msg) {
        if(upLoadVideoView != null) {
            upLoadVideoView.error(msg);
        }
    }
}
