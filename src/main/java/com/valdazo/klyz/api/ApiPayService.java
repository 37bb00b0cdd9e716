/*
 * Declares two Retrofit GET endpoints that start a payment, one per channel. Each takes its
 * parameters as a query map, which throws on null keys or values.
 */
package com.valdazo.klyz.api;

import com.belnoto.common.module.ResponseBean;
import com.valdazo.klyz.utils.pay.WxBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ApiPayService {
    /**
     * The annotations hold absolute URLs, so this constant does not redirect these two calls.
     */
    String baseUrl = "http://www6.shop.example/";

    /**
     * 支付宝支付
     *
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/order/aliPay/doPay")
    Observable<ResponseBean<String>> payAli(@QueryMap HashMap<String, Object> map);

    /**
     * 微信支付
     *
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/order/wechatpay/doPay")
    Observable<ResponseBean<WxBean>> payWx(@QueryMap HashMap<String, Object> map);
}
