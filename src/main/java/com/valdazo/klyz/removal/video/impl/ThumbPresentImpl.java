/*
 * Sends a like-or-cancel request for one video. loadData reads the videoId from a nested "obj" map
 * and calls likeOrCancel with the common headers. The response string is only logged. The success
 * and error methods forward to the ThumbView, but loadData never calls them, so the view hears of
 * a result only if other code calls those methods.
 */
package com.valdazo.klyz.removal.video.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.video.present.ThumbPresent;
import com.valdazo.klyz.removal.video.present.ThumbView;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.Map;

public class ThumbPresentImpl implements ThumbPresent {

    ThumbView thumbView;
    public ThumbPresentImpl(ThumbView thumbView){
        this.thumbView = thumbView;
    }
    @Override
    public void success(String resultBean) {
        thumbView.thumb(resultBean);
    }
    @Override
    public void error(String msg) {
        thumbView.onError(msg);
    }


    @Override
    public void loadData(Map map) {

       // map must hold a Map under "obj". If "obj" is missing, the next line throws
       // NullPointerException. A value of the wrong type throws ClassCastException.
       Map obj = (Map)map.get("obj");
       String videoId = (String)obj.get("videoId");

        Observable<String> likeObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .likeOrCancel(RequestUtil.getHeaders(), videoId);
        // Both callbacks only write to the log, and neither reaches thumbView.
        HttpManager.get().subscriber(likeObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String  resultBean) {
                Log.i("resultBean",resultBean);
                Log.e("devuser","result点赞数据呀--=="+ resultBean);
            }
            @Override
            public void onFailure(int code, String msg) {
                Log.i("fail", msg);
            }
        });
    }

}
