package com.valdazo.klyz.removal.shops.http;

import com.valdazo.klyz.removal.shops.moudle.ExpressCompanyBean;
import com.valdazo.klyz.removal.shops.moudle.RefundNewOrderBean;
import com.valdazo.klyz.removal.shops.moudle.SellerOrderBean;
import com.valdazo.klyz.removal.shops.moudle.SellerOrderDetailBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/** Seller order and after-sales calls on AppContants.baseUrlshop; every body is RequestUtil.getRequestData(map) as JSON. */
public interface SellerServiceApi {

    @POST("/fang/leyou/ecommerce/seller/order/afterSalesOrderList")
    Observable<RefundNewOrderBean> afterSalesOrderList(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/seller/order/deleteSellerOrder")
    Observable<String> deleteSellerOrder(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/seller/order/getLogisticsInfo")
    Observable<ExpressCompanyBean> getLogisticsInfo(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/seller/order/getSellerOrderInfo")
    Observable<SellerOrderDetailBean> getSellerOrderInfo(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/seller/order/getSellerOrderList")
    Observable<SellerOrderBean> getSellerOrderList(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/seller/order/refundGoods")
    Observable<String> refundGoods(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/seller/order/sellerReturnConfirm")
    Observable<String> sellerReturnConfirm(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/seller/order/updateReturnOrder")
    Observable<String> updateReturnOrder(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/seller/order/updateSellerDeliver")
    Observable<String> updateSellerDeliver(@Body RequestBody requestBody);

}
