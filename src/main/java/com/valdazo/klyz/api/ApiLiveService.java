/*
 * Fetches live-stream data, namely a paged list of playbacks and a user's live status, each
 * wrapped in ResponseBean.
 */
package com.valdazo.klyz.api;

import com.belnoto.common.module.ResponseBean;
import com.valdazo.klyz.removal.study.bean.LiveBackBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 直播接口
 */

public interface ApiLiveService {
    final static String baseUrl = "http://api.mall.example/";

    /**
     * The first argument is sent as the id query parameter and page as page. Retrofit drops a null
     * id from the query string entirely.
     */
    @GET("http://api.mall.example/fang/leyou/edu/lessona/getPlayBackList")
    Observable<ResponseBean<List<LiveBackBean>>> getLivePlayBackList(@Query("id") String linetemId, @Query("page") int page);


    @GET("http://api.mall.example/fang/leyou/live/room/getLiveStatusByUserId")
    Observable<ResponseBean<String>> getLiveStatusByUserId(@Query("userId") String userId);
}
