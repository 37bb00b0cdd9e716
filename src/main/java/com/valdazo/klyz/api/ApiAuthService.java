/*
 * Declares the Retrofit endpoints for checking, reading and submitting user authentication. Each
 * call returns an RxJava Observable that emits the raw response body as a String, which callers
 * must parse themselves. The paths are relative, so they resolve against the base URL of the
 * Retrofit instance that creates the service. Callers supply the request headers on each call
 * through a header map.
 */
package com.valdazo.klyz.api;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiAuthService {

    /**
     * 查询用户ID是否已经认证
     */
    @GET("fang/leyou/uc/userAuthentication/countByUserId")
    Observable<String> countByUserId(@HeaderMap Map<String, String> headers, @Query("userId") String userId);

    /**
     * 获取认证用户信息
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("fang/leyou/uc/userAuthentication/getUserAuth")
    Observable<String> getUserAuth(@HeaderMap Map<String, String> headers);

    /**
     * 获取用户认证状态
     */
    @GET("fang/leyou/uc/userAuthentication/getUserAuthenticationState")
    Observable<String> getUserAuthenticationState(@HeaderMap Map<String, String> headers, @Query("userId") String userId);

    /**
     * 用户认证
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("fang/leyou/uc/userAuthentication/userAuth")
    Observable<String> userAuth(@HeaderMap Map<String, String> headers, @Body Map<String, Object> params);

}
