/*
 * Declares the Retrofit endpoints for areas, shipping addresses, category payment and refund,
 * supplier and business onboarding, and deposit refunds. all and allCity call the same URL but
 * decode it differently: one into a bare AreaBean, the other into a ResponseBean holding a list of
 * AreaBean.ObjBean. The address calls and several onboarding calls take an explicit @HeaderMap, so
 * headers must be supplied on each call, and a null header value throws. The supplier and business
 * groups mirror each other: their list and edit-status calls send no header map and return a bare
 * String, while their info queries both decode into ShopSettleInBean.
 */
package com.valdazo.klyz.api;

import com.belnoto.common.module.ResponseBean;
import com.valdazo.klyz.ui.address.bean.AreaBean;
import com.valdazo.klyz.ui.address.bean.ShippingAddressBean;
import com.valdazo.klyz.ui.shop.bean.ShopCategoryOpenBean;
import com.valdazo.klyz.ui.shop.bean.ShopCategoryPriceBean;
import com.valdazo.klyz.ui.shop.bean.ShopSettleInBean;
import com.valdazo.klyz.utils.pay.PayResultDataBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 角色身份模块
 */
public interface ApiRoleService {
    /**
     * Every annotation holds an absolute URL, so Retrofit does not resolve these calls against the
     * builder's base URL. In depositorderRefund, the double and int arguments are formatted with
     * toString. An amount of 100.0 is sent as actualPayMoney=100.0, and orderNo=42 as orderNo=42.
     * Some results, such as the address calls returning Observable<Object>, have no ResponseBean
     * wrapper, so callers must inspect the raw decoded object. yunstorageCreateSupplier returns
     * the same PayResultDataBean type that the order payment call uses.
     */
    String baseUrl = "http://www6.shop.example/";

    /**
     * 获取地区列表
     *
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/user/area/query/all")
    Observable<AreaBean> all();

    /**
     * 获取地市列表
     *
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/user/area/query/all")
    Observable<ResponseBean<List<AreaBean.ObjBean>>> allCity();


    /**
     * 用户地址查询
     *
     * @param header
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/user/shippingaddress/query")
    Observable<ShippingAddressBean> query(@HeaderMap Map<String, String> header);

    /**
     * 创建地址
     *
     * @param body
     * @return
     */
    @POST("http://www6.shop.example/fang/leyou/user/shippingaddress/create")
    Observable<Object> create(@HeaderMap Map<String, String> headers, @Body HashMap<String, Object> body);


    /**
     * 编辑
     *
     * @param body
     * @return
     */
    @POST("http://www6.shop.example/fang/leyou/user/shippingaddress/edit")
    Observable<Object> edit(@HeaderMap Map<String, String> header, @Body HashMap<String, Object> body);


    /**
     * 删除地址
     *
     * @param header
     * @param id
     * @return
     */
    @DELETE("http://www6.shop.example/fang/leyou/user/shippingaddress/remove/{id}")
    Observable<Object> remove(@HeaderMap Map<String, String> header, @Path("id") String id);


    /**
     * 设置默认地址
     *
     * @param header
     * @param id
     * @return
     */
    @PUT("http://www6.shop.example/fang/leyou/user/shippingaddress/set/{id}")
    Observable<Object> set(@HeaderMap Map<String, String> header, @Path("id") String id);

    /**
     * 获取地址详情
     *
     * @param header
     * @param id
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/user/shippingaddress/item/{id}")
    Observable<Object> item(@HeaderMap Map<String, String> header, @Path("id") String id);


    /**
     * 商家查询分类
     *
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/user/yunstorage/query/list")
    Observable<ResponseBean<List<ShopCategoryOpenBean>>> yunstorageQueryList();

    /**
     * 商家类目支付
     *
     * @param map
     * @return
     */
    @POST("http://www6.shop.example/fang/leyou/user/yunstorage/create/supplier")
    Observable<ResponseBean<PayResultDataBean>> yunstorageCreateSupplier(@Body HashMap<String, Object> map);

    /**
     * 商家类目退款
     *
     * @param map
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/user/yunstorage/refund/supplier")
    Observable<ResponseBean<Object>> yunstorageRefundSupplier(@QueryMap HashMap<String, Object> map);

    /**
     * 商家获取类目价格
     *
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/user/yunstorage/get/price")
    Observable<ResponseBean<ShopCategoryPriceBean>> yunstorageGetPrice();


    /**
     * 供货商入驻协议申请
     *
     * @param map
     * @return
     */
    @POST("http://www6.shop.example/fang/leyou/user/supplier/certified")
    Observable<ResponseBean<Object>> supplierCertified(@HeaderMap Map<String, String> header, @Body HashMap<String, Object> map);

    /**
     * 获取供货商入驻协议申请列表
     *
     * @param map
     * @return
     */
    @POST("http://www6.shop.example/fang/leyou/user/supplier/query/list")
    Observable<String> supplierQueryList(@Body HashMap<String, Object> map);

    /**
     * 修改供货商入驻协议申请状态
     *
     * @param map
     * @return
     */
    @PUT("http://www6.shop.example/fang/leyou/user/supplier/edit/status")
    Observable<String> supplierEditStatus(@Body HashMap<String, Object> map);


    /**
     * 修改供货商信息
     *
     * @param map
     * @return
     */
    @PUT("http://www6.shop.example/fang/leyou/user/supplier/edit")
    Observable<ResponseBean<Object>> supplierEdit(@HeaderMap Map<String, String> header, @Body HashMap<String, Object> map);

    /**
     * 查询供货商入驻信息
     *
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/user/supplier/query/certifiedinfo")
    Observable<ResponseBean<ShopSettleInBean>> supplierQueryCertifiedinfo(@HeaderMap Map<String, String> header);


    /**
     * 商家入驻协议申请
     *
     * @param map
     * @return
     */
    @POST("http://www6.shop.example/fang/leyou/user/business/certified")
    Observable<ResponseBean<Object>> businessCertified(@HeaderMap Map<String, String> header, @Body HashMap<String, Object> map);

    /**
     * 序列表查询
     *
     * @param map
     * @return
     */
    @POST("http://www6.shop.example/fang/leyou/user/business/query/list")
    Observable<String> businessQueryList(@Body HashMap<String, Object> map);

    /**
     * 修改商家入驻协议申请
     *
     * @param map
     * @return
     */
    @PUT("http://www6.shop.example/fang/leyou/user/business/edit/status")
    Observable<String> businessEditStatus(@Body HashMap<String, Object> map);

    /**
     * 修改商家信息
     *
     * @param map
     * @return
     */
    @PUT("http://www6.shop.example/fang/leyou/user/business/edit")
    Observable<ResponseBean<Object>> businessEdit(@HeaderMap Map<String, String> header, @Body HashMap<String, Object> map);

    /**
     * 查询商家入驻信息
     *
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/user/business/query/certifiedinfo")
    Observable<ResponseBean<ShopSettleInBean>> businessQueryCertifiedinfo(@HeaderMap Map<String, String> header);


    /**
     * @param actualPayMoney 支付的金额/元
     * @param certifiedType  审核类型 1:供应商 2:商业伙伴
     * @param orderNo        支付成功的订单号
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/user/depositorder/refund")
    Observable<Object> depositorderRefund(@Query("actualPayMoney") double actualPayMoney, @Query("certifiedType") String certifiedType, @Query("orderNo") int orderNo);
}
