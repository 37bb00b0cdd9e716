/*
 * Declares the Retrofit endpoints for external-platform goods and orders, category lists,
 * operating areas, recommendations, search, authorization, invite posters and favourites. Product
 * list queries are POSTs whose HashMap body is encoded by the registered converter. The four
 * rebate list calls differ only in their last path segment, and all return
 * List<ResourcesProductListBean>. Detail, category and search calls send single @Query values,
 * which are dropped when null. Path arguments such as the Integer page code must not be null,
 * because Retrofit throws on a null path value. The result types are not uniform.
 * tbAuthorizeCallback yields a bare String rather than a ResponseBean, and the two favourite calls
 * use a raw ResponseBean, so callers get the payload as Object.
 */
package com.valdazo.klyz.api;

import com.belnoto.common.module.ResponseBean;
import com.valdazo.klyz.ui.mine.bean.InviteFriendBean;
import com.valdazo.klyz.ui.order.bean.OrderTaoKeBean;
import com.valdazo.klyz.ui.product.bean.GoodsTypeBean;
import com.valdazo.klyz.ui.product.bean.ProductDetailTaoKeBean;
import com.valdazo.klyz.ui.product.bean.yuncang.ProductRecommendListBean;
import com.valdazo.klyz.ui.search.bean.SearchTaohuaBean;
import com.valdazo.klyz.ui.search.bean.SearchTaohuaKeyBean;
import com.valdazo.klyz.ui.shop.bean.ShopRecommendListBean;
import com.valdazo.klyz.ui.taohua.bean.CheckAuthBean;
import com.valdazo.klyz.ui.taohua.bean.GetResourceItemBean;
import com.valdazo.klyz.ui.taohua.bean.GetTaoHuaHomeBean;
import com.valdazo.klyz.ui.taohua.bean.ResourcesProductListBean;
import com.valdazo.klyz.ui.taohua.bean.ResourcesSortBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 淘宝联盟
 */
public interface ApiResourcesService {
    /**
     * Interface fields are implicitly public static final. Because each annotation below holds an
     * absolute URL, Retrofit does not resolve these calls against the builder's base URL, so this
     * constant alone does not redirect them. getRecommendShop takes primitive ints, so its
     * parameters are always sent. For example, page 1 with size 20 gives ?pageNum=1&pageSize=20.
     */
    String baseUrl = "http://www6.shop.example/";

    /**
     * 京东商品列表
     *
     * @param map
     * @return
     */
    @POST("http://www6.shop.example/fang/leyou/resources/goods/rebate/listJd")
    Observable<ResponseBean<List<ResourcesProductListBean>>> getRebateJDProductList(@Body HashMap<String, Object> map);

    /**
     * 拼多多商品列表
     *
     * @param map
     * @return
     */
    @POST("http://www6.shop.example/fang/leyou/resources/goods/rebate/listPdd")
    Observable<ResponseBean<List<ResourcesProductListBean>>> getRebatePddProductList(@Body HashMap<String, Object> map);

    /**
     * 唯品会商品列表
     *
     * @param map
     * @return
     */
    @POST("http://www6.shop.example/fang/leyou/resources/goods/rebate/listVp")
    Observable<ResponseBean<List<ResourcesProductListBean>>> getRebateVphProductList(@Body HashMap<String, Object> map);

    /**
     * 淘宝商品列表
     *
     * @param map
     * @return
     */
    @POST("http://www6.shop.example/fang/leyou/resources/goods/rebate/listTb")
    Observable<ResponseBean<List<ResourcesProductListBean>>> getRebateTkProductList(@Body HashMap<String, Object> map);

    /**
     * 我的淘宝订单查询
     *
     * @param map
     * @return
     */
    @POST("http://www6.shop.example/fang/leyou/resources/order/list")
    Observable<ResponseBean<List<OrderTaoKeBean>>> getMyOrderList(@Body HashMap<String, Object> map);

    /**
     * 根据粉丝openid查询子订单列表
     *
     * @param map
     * @return
     */
    @POST("http://www6.shop.example/fang/leyou/resources/order/fans/list")
    Observable<ResponseBean<List<OrderTaoKeBean>>> getFansOrderList(@Body HashMap<String, Object> map);

    /**
     * 探花详情
     *
     * @param sourceType
     * @param goodsId
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/resources/goods/detail")
    Observable<ResponseBean<ProductDetailTaoKeBean>> getGoodsDetail(@Query("sourceType") String sourceType, @Query("goodsId") String goodsId);

    /**
     * 无授权-授权页面
     *
     * @param type
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/resources/auth/info/{type}")
    Observable<ResponseBean<CheckAuthBean>> tbAuthorizeInfo(@Path("type") String type);

    /**
     * 淘宝商品列表
     *
     * @param map
     * @return
     */
    @POST("http://www6.shop.example/fang/leyou/resources/goods/list")
    Observable<ResponseBean<List<ResourcesProductListBean>>> getSearchTkProductList(@Body HashMap<String, Object> map);

    /**
     * 获取淘宝商品列表品类
     *
     * @param type 4-拼多多，5-淘宝
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/resources/title/list")
    Observable<ResponseBean<List<ResourcesSortBean>>> getSortList(@Query("sourceType") String type);

    /**
     * 获取淘宝商品列表
     *
     * @param map
     * @return
     */
    @POST("http://www6.shop.example/fang/leyou/resources/mall/list")
    Observable<ResponseBean<List<ResourcesProductListBean>>> getHomeTbProductList(@Body HashMap<String, Object> map);


    /**
     * 获取淘桃宝首页数据
     *
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/resources/taohuabang/configblock/{pagecode}")
    Observable<ResponseBean<List<GetTaoHuaHomeBean>>> getTaoHuaHome(@Path("pagecode") Integer pageCode);


    /**
     * 获取菜单数据的运营区列表
     *
     * @param type
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/resources/operating/area/list")
    Observable<ResponseBean<List<GetResourceItemBean>>> getResourceMenuList(@Query("type") String type);

    /**
     * 获取云仓推荐分类列表
     *
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/resources/index/recommend/category/list")
    Observable<ResponseBean<List<GoodsTypeBean>>> getYunHomeRecommedSortList();

    /**
     * 推荐好货分页接口
     *
     * @param map
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/resources/index/recommend/hotGoods/page")
    Observable<ResponseBean<ProductRecommendListBean>> getProductRecommendList(@QueryMap HashMap<String, Object> map);

    /**
     * 推荐上新-商铺分页接口
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/resources/index/recommend/shop/page")
    Observable<ResponseBean<ShopRecommendListBean>> getRecommendShop(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 获取淘宝商品详情链接
     *
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/resources/goods/taobao/detail/{id}")
    Observable<ResponseBean<String>> getTbGoodsDetailUrl(@Path("id") String id);

    /**
     * 根据Cursor获取天翼购详情图片地址集合
     *
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/resources/goods/tbDetailImageList/{id}")
    Observable<ResponseBean<List<String>>> tbDetailImageList(@Path("id") String cursor);

    /**
     * 淘宝授权回调
     *
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/resources/tb/authorize/callback")
    Observable<String> tbAuthorizeCallback(@Query("code") String code, @Query("state") String state);


    /*天工开物-邀请*/

    /**
     * 天工开物-邀请图片
     */
    @POST("http://www6.shop.example/fang/leyou/resources/platformposter/list")
    Observable<ResponseBean<List<InviteFriendBean>>> getInviteFriendData();

    /**
     * 获取搜索热词
     *
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/resources/words/list")
    Observable<ResponseBean<List<SearchTaohuaKeyBean>>> getKeyWordsList();

    /**
     * 搜索商品
     *
     * @return
     */
    @GET("http://www6.shop.example/fang/leyou/resources/goods/search")
    Observable<ResponseBean<SearchTaohuaBean>> getGoodsSearch(@Query("keyword") String keyword);


    /*探花收藏*/

    /**
     * 添加商品收藏
     * @param map
     * @return
     */
    @POST("http://www6.shop.example/fang/leyou/resources/collect/addOne")
    Observable<ResponseBean> getGoodsCollect(@Body HashMap<String, Object> map);


    /*探花删除收藏*/

    /**
     * 删除商品收藏
     * @param map
     * @return
     */
    @POST("http://www6.shop.example/fang/leyou/resources/collect/delOne")
    Observable<ResponseBean> getGoodsCollectDel(@Body HashMap<String, Object> map);

}
