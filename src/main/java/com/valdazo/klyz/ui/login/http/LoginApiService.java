/*
 * Retrofit interface covering the login, registration, password, branded-card, circle and wallet
 * endpoints. Most methods take a header map for each call, send a RequestBody or query parameters,
 * and return the raw response as an Observable<String> for the caller to parse. The last four
 * wallet methods instead carry fixed JSON headers and an absolute URL, which Retrofit uses in
 * place of the base URL, and they return a typed ResponseBean list. Paths that begin with a slash
 * resolve from the host root of whatever base URL the Retrofit instance is built with.
 */
package com.valdazo.klyz.ui.login.http;

import com.belnoto.common.module.ResponseBean;
import com.valdazo.klyz.ui.vip.bean.VipMainCodeAbleBean;
import com.valdazo.klyz.ui.vip.bean.VipMainCodeActivedBean;
import com.valdazo.klyz.ui.vip.bean.VipMainCodeWaitBean;
import com.valdazo.klyz.ui.vip.bean.VipMainRecordBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 注册/登陆 相关接口
 */
public interface LoginApiService {

        //正式服地址baseUrl
    String baseUrl = "http://www6.app-service.example/";

    /**
     * 注册-----获取短信验证码
     */
    @POST("/fang/leyou/uc/login/sendMessageVerification")
    Observable<String> sendMessageVerification(@HeaderMap Map<String, String> map, @Body RequestBody body);

    /**
     * 注册/登陆 -----短信验证码登陆
     */
    @POST("/fang/leyou/uc/login/messagePhoneLogin")
    Observable<String> messagePhoneLogin(@HeaderMap Map<String, String> map, @Body RequestBody body);

    //-------------------------------------------- 以上为注册登陆所用接口------------------------------------------------------------------

    /**
     * 密码登陆 ------ 先判断用户是否存在
     */
    @GET("/fang/leyou/uc/login/phoneJudgeLogin")
    Observable<String> phoneJudgeLogin(@HeaderMap Map<String, String> map, @Query("phone") String phone);


    /**
     * 密码登陆 ------ api/fang/leyou/uc/login/validateLogin
     */
    @POST("/fang/leyou/uc/login/validateLogin")
    Observable<String> validateLogin(@HeaderMap Map<String, String> map, @Body RequestBody body);

    /**
     * 无感登录
     */
    @POST("/fang/leyou/uc/login/noSenseLoginSan")
    Observable<String> noSenseLoginSan(@HeaderMap Map<String, String> map, @Body RequestBody body);

//-------------------------------------------- 以上为密码登陆所用接口------------------------------------------------------------------

    /**
     * 注册 ----- 手机号/邀请码
     */
    @POST("/fang/leyou/uc/login/savePassword")
    Observable<String> savePassword(@HeaderMap Map<String, String> map, @Body RequestBody body);

    //-------------------------------------------- 以上为注册所用接口------------------------------------------------------------------

    @GET("/fang/leyou/ecosp/brandedcard/getRegionCode")
    Observable<String> getRegionCode(@HeaderMap Map<String, String> map, @Query("regionCode") String regionCode);


    /**
     * 忘记密码
     */
    @POST("/fang/leyou/uc/login/updatePasswordGuest")
    Observable<String> updatePasswordGuest(@HeaderMap Map<String, String> map, @Body RequestBody body);


    /**
     * 获取大区主推人
     */
    @GET("/fang/leyou/ecosp/brandedcard/myRegionGgentUser")
    Observable<String> myRegionGgentUser(@HeaderMap Map<String, String> map);


    /**
     * 绑定品牌卡
     */
    @POST("/fang/leyou/ecosp/brandedcard/singBuyBrandedCard")
    Observable<String> singBuyBrandedCard(@HeaderMap Map<String, String> map, @Body RequestBody body);

    /**
     * 获取当前登陆人的品牌卡
     */
    @GET("/fang/leyou/ecosp/brandedcard/getBrandedCardManage")
    Observable<String> getBrandedCardManage(@HeaderMap Map<String, String> map);

    /**
     * 获取要绑定的品牌卡
     */
    @GET("/fang/leyou/ecosp/brandedcard/getBuyBrandedCardShow")
    Observable<String> getBuyBrandedCardShow(@HeaderMap Map<String, String> map);

    /**
     * 获取发给当前登陆人品牌卡的用户
     */
    @GET("/fang/leyou/ecosp/brandedcard/getBuyBrandedCardUserList")
    Observable<String> getBuyBrandedCardUserList(@HeaderMap Map<String, String> map, @Query("phone") String phone);

    /**
     * Undocumented POST with the same shape as the other login endpoints: headers come from the
     * map, the payload is the given RequestBody, and the response is returned unparsed as a
     * String.
     */
    @POST("/fang/leyou/uc/login/reqRecomSystem")
    Observable<String> reqRecomSystem(@HeaderMap Map<String, String> map, @Body RequestBody body);


    /**
     * 获取我点赞和评论的圈子
     */
    @GET("/fang/leyou/im/pomelo/getMyLookPomeloCircle")
    Observable<String> getMyLookPomeloCircle(@HeaderMap Map<String, String> map, @Query("pageNum") String pageNum);


    /**
     * 获取指定人的圈子接口
     */
    @GET("/fang/leyou/im/pomelo/getMyPomeloCircle")
    Observable<String> getMyPomeloCircle(@HeaderMap Map<String, String> map, @Query("pageNum") String pageNum,@Query("userId") String userId);


    /**
     * 删除圈子
     */
    @POST("/fang/leyou/im/pomelo/delPomeloCircle")
    Observable<String> delPomeloCircle(@HeaderMap Map<String, String> map, @Body RequestBody body);


    /**
     * 点赞圈子
     */
    @POST("/fang/leyou/im/pomelo/likeOrNotLikeCircle")
    Observable<String> likeOrNotLikeCircle(@HeaderMap Map<String, String> map, @Body RequestBody body);

    //////////////////////////////////////////////////

    /**
     * 获取钱包记录信息
     */
    @GET("http://www6.app-service.example/fang/leyou/ecosp/card/getCardBuyRecord")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<VipMainRecordBean>>> getCardBuyRecord(@Query("page") int page, @Query("searchTime") String searchTime);
    /**
     * 获取钱包卡信息
     */
    @GET("http://www6.app-service.example/fang/leyou/ecosp/brandedcard/getBrandedCardlist")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<VipMainCodeActivedBean>>> getBrandedCardlist(@Query("page") int page);

    /**
     * 获取钱包卡信息
     */
    @GET("http://www6.app-service.example/fang/leyou/ecosp/brandedcard/getBrandedCardActCodeList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<VipMainCodeAbleBean>>> getBrandedCardActCodeList(@Query("page") int page);

    /**
     * 获取待领取的品牌卡
     */
    @GET("http://www6.app-service.example/fang/leyou/ecosp/brandedcard/waitBrandedCardlist")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBean<List<VipMainCodeWaitBean>>> getBrandedCardWaitCodeList(@Query("page") int page);

}
