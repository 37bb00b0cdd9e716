/*
 * Declares the app's account-side HTTP calls as a Retrofit interface: balance and earnings
 * details, points, bank cards, cash-out, payment orders and card activation. Each method maps to
 * one GET or POST, takes the caller's headers as a map and returns an RxJava Observable. Calls
 * typed String hand back the raw body for the caller to parse, while those typed ResponseBean are
 * decoded by the Retrofit instance's converter. QueryMap arguments turn each map entry into one
 * query pair, and a null entry makes Retrofit throw.
 */
package com.valdazo.klyz.ui.mine.http;

import com.belnoto.common.module.ResponseBean;
import com.valdazo.klyz.ui.mine.bean.AgentProfitDetailBean;
import com.valdazo.klyz.ui.mine.bean.AgentProfitStatisticsBean;
import com.valdazo.klyz.ui.mine.bean.BalancedetailedBean;
import com.valdazo.klyz.ui.mine.bean.DistributorDetailedBean;
import com.valdazo.klyz.ui.mine.bean.DistributorStatisticsBean;
import com.valdazo.klyz.ui.mine.bean.GiftDetailedBean;
import com.valdazo.klyz.ui.mine.bean.GiftIncomeStatisticesBean;
import com.valdazo.klyz.ui.mine.bean.PlatformDetailedBean;
import com.valdazo.klyz.ui.mine.bean.PlatformIncomeBean;
import com.valdazo.klyz.ui.mine.bean.WithdrawCashBean;
import com.valdazo.klyz.ui.mine.bean.WithdrawCashDetailBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit generates the implementation, and the interface holds no state, so one instance can
 * serve every screen.
 */
public interface MineApiService {

    /**
     * Interface fields are implicitly public static final. Paths starting with a slash resolve
     * against the root of the Retrofit instance's base URL host and drop any path it has. The full
     * URLs below ignore the base URL entirely.
     */
    String baseUrl = "https://api.example/";


    /*钱包 首页*/
    @GET("/fang/leyou/detail/detail/walletHome")
    Observable<String> walletHome(@HeaderMap Map<String,String> map);

    /* 统购分销 */
    @GET("https://api.example/fang/leyou/detail/detail/getDistributorConditions")
    Observable<String> getDistributorConditions(@HeaderMap Map<String,String> map);

    /**
     * Each call needs a non-null header map with non-null values; otherwise Retrofit throws
     * IllegalArgumentException when it builds the request.
     */
    @GET("/fang/leyou/uc/user/myPersonal")
    Observable<String> myPersonal( @HeaderMap Map<String,String> header);

    /*获取统购收益统计*/
    @GET("https://api.example/fang/leyou/detail/detail/getDistributorStatistics")
    Observable<ResponseBean<DistributorStatisticsBean>> getDistributorStatistics(@HeaderMap Map<String,String> map);

    /*获取统购分销明细*/
    @GET("https://api.example/fang/leyou/detail/detail/getDistributorDetailed")
    Observable<ResponseBean<List<DistributorDetailedBean>>> getDistributorDetailed(@HeaderMap Map<String,String> map, @QueryMap HashMap<String, Object> params);


    /*平台佣金 */
    @GET("https://api.example/fang/leyou/detail/detail/getCommissionConditions")
    Observable<String> getCommissionConditions(@HeaderMap Map<String,String> map);

    /*获取平台收益统计(平台佣金)*/
    @GET("https://api.example/fang/leyou/detail/detail/commissionStatistics")
    Observable<ResponseBean<PlatformIncomeBean>> getCommissionStatistics(@HeaderMap Map<String,String> map);


    /*获取平台收益明细(平台佣金)*/
    @GET("https://api.example/fang/leyou/detail/detail/getCommissionDetailed")
    Observable<ResponseBean<List<PlatformDetailedBean>>> getCommissionDetailed(@HeaderMap Map<String,String> map, @QueryMap HashMap<String, Object> params);

    /**
     * Unlike the statistics and detail calls beside it, this returns the raw body as a String, so
     * the caller does its own parsing.
     */
    @GET("https://api.example/fang/leyou/detail/detail/getAgentConditions")
    Observable<String> getAgentConditions(@HeaderMap Map<String,String> map);


    /*获取代理收益统计*/
    @GET("https://api.example/fang/leyou/detail/detail/getAgentStatistics")
    Observable<ResponseBean<AgentProfitStatisticsBean>> getAgentStatistics(@HeaderMap Map<String,String> map);

    /*代理收益明细*/
    @GET("https://api.example/fang/leyou/detail/detail/getAgentDetailed")
    Observable<ResponseBean<List<AgentProfitDetailBean>>> getAgentDetailed(@HeaderMap Map<String,String> map, @QueryMap HashMap<String, Object> params);

    /*礼品收益 */
    @GET("https://api.example/fang/leyou/detail/detail/getGiftProfitStatistics")
    Observable<ResponseBean<GiftIncomeStatisticesBean>> getGiftProfitStatistics(@HeaderMap Map<String,String> map);

    /**
     * page is a primitive int and is always sent, while a null searchTime is left out; page 2 with
     * no time sends only page=2.
     */
    @GET("https://api.example/fang/leyou/detail/detail/getGiftDetailed")
    Observable<ResponseBean<List<GiftDetailedBean>>> getGiftDetailed(@HeaderMap Map<String,String> map, @Query("page")int page, @Query("searchTime") String searchTime);

    /*余额明细*/
    @GET("https://api.example/fang/leyou/detail/detail/balancedetailed")
    Observable<ResponseBean<BalancedetailedBean>> getBalancedetailed(@HeaderMap Map<String,String> map, @QueryMap HashMap<String, Object> params);

    /*优子豆余额*/
    @GET("/fang/leyou/uc/points/getUserPointsShow")
    Observable<String> getUserPointsShow(@HeaderMap Map<String,String> map);

    /*点豆数明细*/
    @GET("/fang/leyou/uc/points/getUserPointsDetail")
    Observable<String> getUserPointsDetail(@HeaderMap Map<String,String> map, @Query("addOrSub") String addOrSub, @Query("page") String page);

    /*签到接口*/
    @POST("/fang/leyou/ecosp/integral/singUserVIP")
    Observable<String> singUserVIP(@HeaderMap Map<String, String> map, @Body RequestBody body);


    /**
     * Because this is a full URL, the request goes to this host whatever base URL the Retrofit
     * instance was built with.
     */
    @GET("https://api.example/fang/leyou/detail/detail/tradeType")
    Observable<String> getTradeType(@HeaderMap Map<String,String> map);

    /*支付宝 充值协议*/
    @GET("/fang/leyou/order/aliPay/doPay")
    Observable<String> alidoPay(@HeaderMap Map<String, String> headerParams, @Query("body") String body,
                                @Query("recordId") String recordId, @Query("subject") String subject,
                                @Query("totalAmount") String totalAmount);


    /*微信 充值协议*/
    @GET("/fang/leyou/order/wechatpay/doPay")
    Observable<String> doPay(@HeaderMap Map<String, String> headerParams, @Query("body") String body,
                             @Query("recordId") String recordId, @Query("subject") String subject,
                             @Query("totalAmount") String totalAmount);


    /*会员认证费用是否支付和是否已经设置密码的验证接口*/
    @POST("/fang/leyou/uc/user/isAuthenticationAndPassword")
    Observable<String> isAuthenticationAndPassword(@HeaderMap Map<String, String> header);

    /*获取用户信息*/
    @GET("/fang/leyou/uc/userAuthentication/getUserAuth")
    Observable<String> getUserAuth(@HeaderMap Map<String, String> header);

    /*生成订单接口*/
    @POST("/fang/leyou/uc/userAuthentication/userAuthOrder")
    Observable<String> userAuthOrder(@HeaderMap Map<String, String> header);

    /**
     * The RequestBody carries its own media type, so the caller decides whether the body is JSON
     * or form data.
     */
    @POST("/fang/leyou/uc/peas/rechargePeas")
    Observable<String> rechargePeas(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * All three query values are strings, and any that is null is omitted. Paging here uses
     * pageNum, where the other calls use page.
     */
    @GET("/fang/leyou/detail/peasDetailed/getPeasList")
    Observable<String> getPeasList(@HeaderMap Map<String, String> headers, @Query("timeType") String timeType,@Query("type") String type,@Query("pageNum") String pageNum);


    @GET("/fang/leyou/uc/restMoney/getRestMoneyBag")
    Observable<String> getRestMoneyBag(@HeaderMap Map<String, String> headers);

    /*查询用户默认的银行卡信息 */
    @GET("/fang/leyou/uc/restMoney/queryUserDefaltCard")
    Observable<String> queryUserDefaltCard(@HeaderMap Map<String, String> header);

    /*查询提现配置项*/
    @GET("/fang/leyou/uc/restMoney/queryCashOutConfig")
    Observable<String> queryCashOutConfig(@HeaderMap Map<String, String> header);

    /*查询用户下的银行卡列表*/
    @GET("/fang/leyou/uc/restMoney/queryTbUserBankCardList")
    Observable<String> queryTbUserBankCardList(@HeaderMap Map<String, String> header);

    /*删除银行卡*/
    @POST("/fang/leyou/uc/restMoney/delCardByCardId")
    Observable<String> delCardByCardId(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /*绑定银行*/
    @POST("/fang/leyou/uc/restMoney/newBindingBankCard")
    Observable<String> newBindingBankCard(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Takes a POST with a caller-built body; nothing in the signature limits its content, so field
     * names and format are set wherever the RequestBody is created.
     */
    @POST("/fang/leyou/uc/restMoney/insertUserWithdrawCash")
    Observable<String> insertUserWithdrawCash(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Posts to the uc/user path, while updatePasswordApi below posts to uc/login; both take
     * headers plus a caller-built body.
     */
    @POST("/fang/leyou/uc/user/updateCipher")
    Observable<String> updateCipher(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /*修改交易密码接口*/
    @POST("/fang/leyou/uc/login/updatePasswordApi")
    Observable<String> updatePasswordApi(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /*获取统购里的激活码的个数*/
    @GET("/fang/leyou/ecosp/brandedcard/getHumanActCodeNum")
    Observable<String> getHumanActCodeNum(@HeaderMap Map<String, String> headers);

    /*获取统购里的激活码*/
    @GET("/fang/leyou/ecosp/brandedcard/getHumanActCodeList")
    Observable<String> getHumanActCodeList(@HeaderMap Map<String, String> headers,@Query("page")  String page);

    /**
     * 获取我的统购卡
     */
    @GET("/fang/leyou/ecosp/brandedcard/mineBrandedCard")
    Observable<String> mineBrandedCard(@HeaderMap Map<String, String> headers);

    /**
     * GET with headers only; the Observable sends nothing until it is subscribed, and each
     * subscription sends a new request.
     */
    @GET("/fang/leyou/ecosp/brandedcard/myRegionLevel")
    Observable<String> myRegionLevel(@HeaderMap Map<String, String> headers);

    @POST("/fang/leyou/ecosp/brandedcard/applyRegionGgentUser")
    Observable<String> applyRegionGgentUser(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Takes headers only, unlike alreadyUserCheck below, which posts a body to the same uc/login
     * path.
     */
    @GET("/fang/leyou/uc/login/alreadyRecomUser")
    Observable<String>alreadyRecomUser (@HeaderMap Map<String, String> headers);

    @POST("/fang/leyou/uc/login/alreadyUserCheck")
    Observable<String>alreadyUserCheck(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * 输入激活码
     */
    @POST("/fang/leyou/ecosp/brandedcard/sendOrScannCardActCode")
    Observable<String>sendOrScannCardActCode(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /*提现列表*/
    @GET("https://api.example/fang/leyou/uc/restMoney/findUserWithdrawCash")
    Observable<ResponseBean<List<WithdrawCashBean>>> findUserWithdrawCash(@HeaderMap Map<String,String> map, @Query("page")int page, @Query("date") String date);

    /*提现详情*/
    @GET("https://api.example/fang/leyou/uc/restMoney/findWithdrawCashDetail")
    Observable<ResponseBean<WithdrawCashDetailBean>> findWithdrawCashDetail(@HeaderMap Map<String,String> map,@Query("cashId") String cashId);

}
