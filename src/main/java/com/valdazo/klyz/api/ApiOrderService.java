/*
 * Declares the Retrofit endpoints for orders, with buyer calls first and seller calls second.
 * Retrofit builds the implementation from the annotations. Each method returns an RxJava
 * Observable that emits the decoded ResponseBean, and the request goes out only when that
 * Observable is subscribed. Arguments are sent as path segments, single query parameters, query
 * maps, or bodies encoded by the registered converter, depending on the annotation. The interface
 * keeps no state beyond the baseUrl constant.
 */
package com.valdazo.klyz.api;

import com.belnoto.common.module.ResponseBean;
import com.valdazo.klyz.ui.order.bean.GetOrderCountBean;
import com.valdazo.klyz.ui.order.bean.OrderCauseTypeBean;
import com.valdazo.klyz.ui.order.bean.OrderCommentBean;
import com.valdazo.klyz.ui.order.bean.OrderConfirmBean;
import com.valdazo.klyz.ui.order.bean.OrderDetailBean;
import com.valdazo.klyz.ui.order.bean.OrderListBean;
import com.valdazo.klyz.ui.order.bean.OrderLookExpressBean;
import com.valdazo.klyz.ui.order.bean.OrderMyCommentListBean;
import com.valdazo.klyz.ui.order.bean.OrderPayBean;
import com.valdazo.klyz.ui.order.bean.ProductCommentBean;
import com.valdazo.klyz.ui.order.bean.SellerExpressListBean;
import com.valdazo.klyz.ui.order.bean.SellerOrderDetailBean;
import com.valdazo.klyz.ui.order.bean.SellerOrderListBean;
import com.valdazo.klyz.ui.order.bean.SellerOrderSendDeliverBean;
import com.valdazo.klyz.utils.pay.PayResultDataBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiOrderService {
    /**
     * Interface fields are implicitly public static final, so this is a constant read as
     * ApiOrderService.baseUrl. Every annotation in this interface holds a full absolute URL, and
     * Retrofit uses an absolute URL as given instead of resolving it against the builder's base
     * URL. Changing this constant therefore moves none of these requests; each annotation has to
     * be edited too.
     */
    String baseUrl = "http://www6.shop.example/";

    /* ----------------------来自买家--------------------- */

    /**
     * 获取取消订单原因列表
     *
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/ecommerceorder/userorder/cancel-reason/list")
    Observable<ResponseBean<List<OrderCauseTypeBean>>> getCancelReasonList();

    /**
     * 确认下单前置刷新Token
     *
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/ecommerceorder/order/create/refresh/token")
    Observable<ResponseBean<String>> getOrderToken();

    /**
     * 获取物流信息
     *
     * @param orderSn
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/ecommerceorder/userorder/get/logistical/{id}")
    Observable<ResponseBean<OrderLookExpressBean>> getOrderLogisticalList(@Path("id") String orderSn);

    /**
     * 根据物流编码来获取物流信息
     *
     * @param shipperCode 物流编码
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/ecommerceorder/shipper/sys/orm/{logisticsCode}")
    Observable<ResponseBean<SellerExpressListBean.ShipperVOSBean>> getOrderLogisticsCode(@Path("logisticsCode") String shipperCode);

    /**
     * 提交做评论
     *
     * @param map
     * @return
     */
    @POST("http://www6.shop.example/fang/leyou/ecommerceorder/userevaluate/reviews")
    Observable<ResponseBean<Object>> getUserOrderCommentAdd(@Body HashMap<String, Object> map);

    /**
     * 获取订单评论
     *
     * @param orderId
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/ecommerceorder/userevaluate/order/list/{id}")
    Observable<ResponseBean<List<OrderCommentBean>>> getUserOrderCommentData(@Path("id") String orderId);


    /**
     * 确认下单页面生成预创建订单
     *
     * @param map
     * @return
     */
    @POST("http://www6.shop.example/fang/leyou/ecommerceorder/order/create/pre-create")
    Observable<ResponseBean<OrderConfirmBean>> getUserOrderConfirmData(@Body HashMap<String, Object> map);

    /**
     * 提交订单
     *
     * @param map
     * @return
     */
    @POST("http://www6.shop.example/fang/leyou/ecommerceorder/order/create/create")
    Observable<ResponseBean<List<String>>> getUserOrderSubmit(@Body HashMap<String, Object> map);

    /**
     * 获取订单数量
     *
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/ecommerceorder/userorder/state/count")
    Observable<ResponseBean<GetOrderCountBean>> getOrderCount();

    /**
     * 获取订单列表
     *
     * @param map
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/ecommerceorder/userorder/list")
    Observable<ResponseBean<OrderListBean>> getUserOrderList(@QueryMap HashMap<String, Object> map);

    /**
     * 搜索订单
     *
     * @param map
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/ecommerceorder/userorder/list/search")
    Observable<ResponseBean<OrderListBean>> getUserOrderSearchList(@QueryMap HashMap<String, Object> map);


    /**
     * 获取订单详情
     *
     * @param id
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/ecommerceorder/userorder/get/{id}")
    Observable<ResponseBean<OrderDetailBean>> getUserOrderDetail(@Path("id") String id);


    /**
     * 订单进行支付
     *
     * @return
     */
    @POST("http://www6.shop.example/fang/leyou/ecommerceorder/userorder/pay")
    Observable<ResponseBean<PayResultDataBean>> getUserOrderPay(@Body OrderPayBean orderPayBean);

    /**
     * 确认收货
     *
     * @param confirmOrderId
     * @return
     */
    @PUT("http://www6.shop.example/fang/leyou/ecommerceorder/userorder/receive/{id}")
    Observable<ResponseBean<Object>> getUserOrderReceive(@Path("id") String confirmOrderId);


    /**
     * 删除订单
     *
     * @param deleteOrderId
     * @return
     */
    @DELETE("http://www6.shop.example/fang/leyou/ecommerceorder/userorder/delete/{id}")
    Observable<ResponseBean<Object>> getUserOrderDel(@Path("id") String deleteOrderId);


    /**
     * 取消订单
     *
     * @param cancelOrderId
     * @param reasonId      原因id
     * @return
     */
    @PUT("http://www6.shop.example/fang/leyou/ecommerceorder/userorder/cancel")
    Observable<ResponseBean<Object>> getUserOrderCancel(@Query("id") String cancelOrderId, @Query("reasonId") String reasonId);


    /**
     * 获取产品评价
     *
     * @param map
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/ecommerceorder/userevaluate/goods/list")
    Observable<ResponseBean<ProductCommentBean>> getProductCommentList(@QueryMap HashMap<String, Object> map);

    /**
     * 获取订单评价
     *
     * @param map
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/ecommerceorder/userevaluate/user/list")
    Observable<ResponseBean<OrderMyCommentListBean>> getOrderCommentList(@QueryMap HashMap<String, Object> map);

    /**
     * 延后收货
     *
     * @param orderId
     * @return
     */
    @PUT("http://www6.shop.example/fang/leyou/ecommerceorder/userorder/extend/receive/{id}")
    Observable<ResponseBean<String>> getOrderDelayReceiveTime(@Path("id") String orderId);


    /* ----------------------来自卖家订单------------------ */

    /**
     * 获取订单列表
     *
     * @param map
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/ecommerceorder/shoporder/list")
    Observable<ResponseBean<SellerOrderListBean>> getSellerOrderList(@QueryMap HashMap<String, Object> map);


    /**
     * 快递公司列表
     *
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/ecommerceorder/shipper/sys/list")
    Observable<ResponseBean<List<SellerExpressListBean>>> getExpressList();

    /**
     * 卖家重新发货前置刷新数据
     *
     * @param orderId
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/ecommerceorder/shoporder/deliver/getorder")
    Observable<ResponseBean<SellerOrderSendDeliverBean>> getDetailData(@Query("id") String orderId);

    /**
     * 卖家发货
     *
     * @param map
     * @return
     */
    @POST("http://www6.shop.example/fang/leyou/ecommerceorder/shoporder/deliver")
    Observable<ResponseBean<Object>> getSendDeliver(@Body HashMap<String, Object> map);

    /**
     * 卖家搜索订单
     *
     * @param map
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/ecommerceorder/shoporder/list/search")
    Observable<ResponseBean<SellerOrderListBean>> getSellerOrderSearchList(@QueryMap HashMap<String, Object> map);

    /**
     * 卖家获取订单详情
     *
     * @param id
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/ecommerceorder/shoporder/get/{id}")
    Observable<ResponseBean<SellerOrderDetailBean>> getSellerOrderDetail(@Path("id") String id);

    /**
     * 卖家修改订单地址
     *
     * @param map
     * @return
     */
    @PUT("http://www6.shop.example/fang/leyou/ecommerceorder/shoporder/modify/address")
    Observable<ResponseBean<Object>> getSellerOrderEditAddress(@Body HashMap<String, Object> map);
}
