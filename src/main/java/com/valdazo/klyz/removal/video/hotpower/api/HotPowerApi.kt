/*
 * Declares the Retrofit endpoints for the cheer feature: checking whether a user has cheered on a
 * push, real-time cheer data, package options and purchase, message choices, a keyed data config,
 * and paged history. Each method takes the request headers as a map on every call, so callers must
 * supply them each time. Four methods return the raw body as a String for the caller to parse,
 * while the other three wrap typed beans in BaseResp.
 */
package com.valdazo.klyz.removal.video.hotpower.api

import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.video.hotpower.bean.HotHistoryList
import com.valdazo.klyz.removal.video.hotpower.bean.HotPowerBean
import com.valdazo.klyz.removal.video.hotpower.bean.HotScale
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation, and each relative path resolves against the base URL of
 * that Retrofit instance. Through the RxJava call adapter, no request is sent until the returned
 * Observable is subscribed.
 */
interface HotPowerApi {
    /**
     * 是否 助力
     */
    @GET("fang/leyou/uim/cheerrecord/checkUserTFCheerRecord")
    fun getHashot(@HeaderMap headers: Map<String, String>, @Query("pushDataId") id: String): Observable<String>

    /**
     * 实时助力 数据
     */
    @GET("fang/leyou/uim/cheerrecord/getCheerRealTimeData")
    fun getCheerRealTimeData(@HeaderMap headers: Map<String, String>, @Query("pushDataId") pushDataId: String,
                             @Query("liveRecordId") liveRecordId: String): Observable<BaseResp<HotPowerBean>>

    /**
     * 助力值 配置
     */
    @GET("fang/leyou/uim/cheersetmeal/getCheerSetmeal")
    fun getScaleList(
            @HeaderMap headers: Map<String, String>
    ): Observable<BaseResp<List<HotScale>>>

    /**
     * 助力值 购买
     */
    @POST("fang/leyou/uim/cheersetmeal/saveBuyCheerSetmeal")
    fun buyHotPower(@HeaderMap headers: Map<String, String>, @Body req: RequestBody): Observable<String>

    /**
     * 选择助力
     */
    @GET("fang/leyou/uim/cheermessage/getCheerMessage")
    fun getCheerMessage(@HeaderMap headers: Map<String, String>): Observable<String>

    /**
     * 数据配置
     */
    @GET("fang/leyou/data/config/getDataConfig")
    fun getDataConfig(@HeaderMap headers: Map<String, String>, @Query("key") id: String): Observable<String>

    /**
     * 历史助力 记录
     */
    @GET("fang/leyou/uim/cheerrecord/getCheerRecord")
    fun getHistoryList(
            @HeaderMap headers: Map<String, String>, @Query("page") page: Int
    ): Observable<BaseResp<List<HotHistoryList.HotHistoryListItem>>>
}
