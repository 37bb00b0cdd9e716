/*
 * Declares Retrofit GET endpoints for aggregated home-page data, with no parameters. Two of them
 * decode into the same HomeBean type, and the third decodes into HomeSelectBean.
 */
package com.valdazo.klyz.api;

import com.belnoto.common.module.HomeSelectBean;
import com.belnoto.common.module.ResponseBean;
import com.valdazo.klyz.ui.main.bean.HomeBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 聚合微服务
 */
public interface ApiPolymerizeService {
    /**
     * Every annotation here carries an absolute URL, so Retrofit ignores any base URL for these
     * calls.
     */
    String baseUrl = "http://www6.shop.example/";

    /**
     * 平台首页数据
     *
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/polymerize/homepage/get")
    Observable<ResponseBean<HomeBean>> getHomeData();

    /**
     * 【APP端】主页店铺首页
     *
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/polymerize/homepage/shop")
    Observable<ResponseBean<HomeBean>> getShopHomeData();

    /**
     * 【APP端】主页主页精选
     *
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/polymerize/homepage/selection")
    Observable<ResponseBean<HomeSelectBean>> getHomeHomeSelect();
}
