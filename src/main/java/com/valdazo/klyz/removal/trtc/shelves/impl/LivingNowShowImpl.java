/*
 * Fetches the same goods list as LivingUserGoodsFragment for one live record and reports the entry
 * currently being shown to the callback. Only the first entry whose explainIs is 1 is reported. If
 * there is no such entry, the status is not 200, obj is null, the request fails or the JSON is
 * malformed, the callback is not called.
 */
package com.valdazo.klyz.removal.trtc.shelves.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.shelves.bean.LivingBabyBean;
import com.valdazo.klyz.removal.trtc.shelves.inner.LivingBabyInfoInterface;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.List;

public class LivingNowShowImpl {

    /**
     * This may be null; the result is then parsed but delivered to no one.
     */
    private LivingBabyInfoInterface livingBabyInfoInterface;

    public LivingNowShowImpl(LivingBabyInfoInterface livingBabyInfoInterface) {
        this.livingBabyInfoInterface = livingBabyInfoInterface;
    }

    //数据请求
    public void getLivingDataList(String liveRecordId) {
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .goodslist(RequestUtil.getHeaders(), liveRecordId);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("chenqi", "result" + "正在直播的宝贝列表--==" + result);
                try {
                    LivingBabyBean entity = new Gson().fromJson(result, LivingBabyBean.class);
                    if (200 == entity.getStatus()) {//状态码==200
                        List<LivingBabyBean.ObjBean> objList = entity.getObj();
                        if (objList != null) {
                            // The scan stops at the first match, so for explainIs values [0, 1, 1]
                            // only the entry at index 1 is reported.
                            for (int i = 0; i < objList.size(); i++) {
                                //是否展示中 1是
                                if (1 == objList.get(i).getExplainIs()) {
                                    if (livingBabyInfoInterface != null) {
                                        livingBabyInfoInterface.livingBaby(objList.get(i));
                                    }
                                    break;
                                }
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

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
