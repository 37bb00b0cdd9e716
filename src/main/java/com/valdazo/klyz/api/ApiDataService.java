/*
 * Reads and saves push-notification settings over HTTP, and both calls are wrapped in the shared
 * ResponseBean envelope.
 */
package com.valdazo.klyz.api;

import com.belnoto.common.module.ResponseBean;
import com.valdazo.klyz.ui.setting.bean.PushSettingBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiDataService {

    /**
     * Both endpoint annotations use absolute URLs, which Retrofit uses in place of any base URL,
     * so editing this constant alone does not redirect either call.
     */
    final static String baseUrl = "http://api.mall.example/";

    /**
     * 获取推送设置
     */
    @GET("http://api.mall.example/fang/leyou/data/set/getSetting")
    Observable<ResponseBean<PushSettingBean>> getPushSetting();

    /**
     * 保存推送设置
     */
    @POST("http://api.mall.example/fang/leyou/data/set/saveSetting")
    Observable<ResponseBean<String>> savePushSetting(@Body HashMap<String, Object> params);

}
