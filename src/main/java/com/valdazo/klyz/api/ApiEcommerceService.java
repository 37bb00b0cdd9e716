/*
 * Describes the mall backend as one Retrofit interface, covering the shopping cart, goods
 * categories, product search and detail, and favorites. It also covers a shop's own goods with
 * their price, stock, spec and freight templates, the shop home-page design and banners, and shop
 * following. Every call returns an RxJava Observable, so nothing is sent until something
 * subscribes to it. All responses except goodsPutaway and shopcollectionList come unwrapped from a
 * ResponseBean envelope typed to a specific bean. Most request bodies are loose HashMaps whose
 * keys the server defines, so the compiler does not check their names or types.
 */
package com.valdazo.klyz.api;

import com.belnoto.common.module.ResponseBean;
import com.valdazo.klyz.ui.mine.bean.CollectProductBean;
import com.valdazo.klyz.ui.order.bean.OrderSnapshotBean;
import com.valdazo.klyz.ui.product.bean.GoodsTypeBean;
import com.valdazo.klyz.ui.product.bean.GoodsTypeRateBean;
import com.valdazo.klyz.ui.product.bean.ProductDetailYunCangBean;
import com.valdazo.klyz.ui.product.bean.ProductManageBean;
import com.valdazo.klyz.ui.product.bean.ProductMoreSortItemBean;
import com.valdazo.klyz.ui.product.bean.ProductMoreSortSearchListBean;
import com.valdazo.klyz.ui.product.bean.info.ProductAddBean;
import com.valdazo.klyz.ui.product.bean.info.ProductAddPriceBean;
import com.valdazo.klyz.ui.product.bean.info.ProductAddServiceBean;
import com.valdazo.klyz.ui.product.bean.info.ProductAddTmplBean;
import com.valdazo.klyz.ui.product.bean.info.ProductSpecificationGroupBean;
import com.valdazo.klyz.ui.product.bean.yuncang.ProductYunCangStockBean;
import com.valdazo.klyz.ui.search.bean.SearchHomeHotKeyBean;
import com.valdazo.klyz.ui.shop.bean.CollectionInfoBean;
import com.valdazo.klyz.ui.shop.bean.IndustryTypeBean;
import com.valdazo.klyz.ui.shop.bean.ShopCategoryOpenBean;
import com.valdazo.klyz.ui.shop.bean.ShopDetailBean;
import com.valdazo.klyz.ui.shop.bean.ShopDetailConfigBean;
import com.valdazo.klyz.ui.shop.bean.ShopFollowBean;
import com.valdazo.klyz.ui.shop.bean.ShopRecommendListBean;
import com.valdazo.klyz.ui.shop.bean.ShopSettleInBean;
import com.valdazo.klyz.ui.shopcart.bean.GetShopCartListBean;
import com.valdazo.klyz.ui.shopcart.bean.ShopcartProductBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 商城接口
 */
public interface ApiEcommerceService {

    /**
     * Each endpoint below carries its full URL, which Retrofit uses instead of the base URL, so
     * changing this constant alone does not move any request. Several paths are declared twice
     * with different result types: goods/search, goods/get/detail/{id} and
     * goodsinventory/list/{goodsId}. The converter maps the same server reply onto whichever bean
     * the chosen method names. A change to one of those responses therefore affects both methods
     * that share the path.
     */
    final static String baseUrl = "http://api.mall.example/";


    /**
     * -------------------------        购物车       ----------------------------
     */
    //加入购物车
    @POST("http://api.mall.example/fang/leyou/ecommerce/goodsshopcart/add")
    Observable<ResponseBean<String>> goodsAddShopCart(@Body HashMap<String, Object> params);

    //购物车商品列表
    @GET("http://api.mall.example/fang/leyou/ecommerce/goodsshopcart/getShopCartList")
    Observable<ResponseBean<GetShopCartListBean>> goodsshopcartGetShopCartList();

    //购物车批量选择状态修改
    @POST("http://api.mall.example/fang/leyou/ecommerce/goodsshopcart/checkShopCartGoods")
    Observable<ResponseBean<Object>> checkShopCartGoods(@Body String[] shopCartIdss);

    //购物车中修改数量
    @POST("http://api.mall.example/fang/leyou/ecommerce/goodsshopcart/modifynumber")
    Observable<ResponseBean<Object>> goodsshopcartModifynumber(@Body HashMap<String, Object> params);

    //删除信息
    @POST("http://api.mall.example/fang/leyou/ecommerce/goodsshopcart/deletes")
    Observable<ResponseBean<Object>> goodsshopcartDeletes(@Body HashMap<String, Object> params);


    /**
     * -------------------------       商品分类        ----------------------------
     */
    //获取某一级商品类目列表
    @GET("http://api.mall.example/fang/leyou/ecommerce/goodstype/list/{grade}")
    Observable<ResponseBean<List<GoodsTypeBean>>> getGoodsTypeList(@Path("grade") int grade);

    //获得系统所有商品类目列表
    @GET("http://api.mall.example/fang/leyou/ecommerce/goodstype/list/all")
    Observable<ResponseBean<List<GoodsTypeBean>>> getGoodsTypeListAll();

    //获取店铺下商品类目
    @GET("http://api.mall.example/fang/leyou/ecommerce/goods/list/type/shopid/{shopId}")
    Observable<ResponseBean<List<GoodsTypeBean>>> goodsListShopType(@Path("shopId") String shopId);


    /**
     * Fetches one goods category by id; Retrofit URL-encodes the argument and substitutes it for
     * {id} in the path. The reply is parsed as GoodsTypeRateBean, not the GoodsTypeBean returned
     * by the category list calls above, so the two shapes must be kept apart when either changes.
     */
    @GET("http://api.mall.example/fang/leyou/ecommerce/goodstype/get/{id}")
    Observable<ResponseBean<GoodsTypeRateBean>> getGoodsTypeGet(@Path("id") String id);


    /**
     * -------------------------    商城      ----------------------------
     */

    //首页热搜词
    @GET("http://api.mall.example/fang/leyou/ecommerce/goodshotsearch/list")
    Observable<ResponseBean<List<SearchHomeHotKeyBean>>> getKeyWordsList();

    //主业列表(右边目录) 1级分类
    @Deprecated
    @GET("http://api.mall.example/fang/leyou/ecommerce/featuredfirst/list")
    Observable<ResponseBean<List<ProductMoreSortItemBean>>> getRightSortList();

    //店铺主营商品(右边分类下集合--某一级)
    @POST("http://api.mall.example/fang/leyou/ecommerce/goods/search")
    Observable<ResponseBean<List<ProductMoreSortSearchListBean>>> getGoodsProductListBySortId(@Body HashMap<String, Object> params);

    //店铺主营商品(右边分类下集合--某一级)购物车用，格式转化
    @POST("http://api.mall.example/fang/leyou/ecommerce/goods/search")
    Observable<ResponseBean<List<ShopcartProductBean>>> getGoodsProductListBySortId2Shopcart(@Body HashMap<String, Object> params);


    //产品页 推荐列表
    @POST("http://api.mall.example/fang/leyou/ecommerce/goods/list/recommend")
    Observable<ResponseBean<List<ProductMoreSortSearchListBean>>> getGoodsRecommendList(@Body HashMap<String, Object> params);

    //产品详情
    @GET("http://api.mall.example/fang/leyou/ecommerce/goods/get/detail/{id}")
    Observable<ResponseBean<ProductDetailYunCangBean>> getProductDetail(@Path("id") String id);

    //店铺推荐分类
    @GET("http://api.mall.example/fang/leyou/ecommerce/shopdetail/{shopId}/recommed")
    Observable<ResponseBean<List<ShopCategoryOpenBean>>> getShopRecommedSortList(@Path("shopId") String shopId);

    //产品库存，规格
    @GET("http://api.mall.example/fang/leyou/ecommerce/goodsinventory/list/{goodsId}")
    Observable<ResponseBean<List<ProductYunCangStockBean>>> getProductYunCangStockList(@Path("goodsId") String goodsId);


    //获取快照
    @GET("http://api.mall.example/fang/leyou/ecommerce/goodssnapshoot/get/{goodsSnapshootId}")
    Observable<ResponseBean<OrderSnapshotBean>> getGoodsSnapshoot(@Path("goodsSnapshootId") String goodsSnapshootId);


    //推荐店铺列表
    @POST("http://api.mall.example/fang/leyou/ecommerce/shop/list")
    Observable<ResponseBean<List<ShopRecommendListBean>>> shopList();

    //获取店铺简要信息
    @GET("http://api.mall.example/fang/leyou/ecommerce/shop/get/simple/{id}")
    Observable<ResponseBean<ShopDetailBean>> shopGetSimple(@Path("id") String id);


    //收藏商品
    @POST("http://api.mall.example/fang/leyou/ecommerce/goodscollection/add")
    Observable<ResponseBean<String>> goodsCollectAdd(@Body HashMap<String, Object> params);

    //收藏商品列表
    @POST("http://api.mall.example/fang/leyou/ecommerce/goodscollection/list")
    Observable<ResponseBean<List<CollectProductBean>>> getGoodsCollectList(@Body HashMap<String, Object> params);

    //批量收藏商品
    @POST("http://api.mall.example//fang/leyou/ecommerce/goodscollection/add/batch")
    Observable<ResponseBean<String>> goodsCollectAddBatch(@Body ArrayList<HashMap<String, Object>> params);

    //取消收藏商品
    @FormUrlEncoded
    @POST("http://api.mall.example/fang/leyou/ecommerce/goodscollection/cancel/goodsid")
    Observable<ResponseBean<String>> goodsCollectCancel(@Field("goodsId") String goodsId, @Field("platform") String platform);


    //行业类型列表
    @GET("http://api.mall.example/fang/leyou/ecommerce/industrytype/list")
    Observable<ResponseBean<List<IndustryTypeBean>>> industryTypeList();

    //发布商品
    @POST("http://api.mall.example/fang/leyou/ecommerce/goods/add")
    Observable<ResponseBean<Object>> goodsAdd(@Body HashMap<String, Object> params);

    //    【云仓】服务模板查询
    @GET("http://api.mall.example/fang/leyou/ecommerce/goodsservice/list")
    Observable<ResponseBean<List<ProductAddServiceBean>>> goodsserviceList();

    //    【云仓】运费模板查询
    @GET("http://api.mall.example/fang/leyou/ecommerce/shopfreighttmpl/list/{shopId}")
    Observable<ResponseBean<List<ProductAddTmplBean>>> shopfreighttmplList(@Path("shopId") String shopId);

    //    【云仓】我的商品
    @POST("http://api.mall.example/fang/leyou/ecommerce/goods/list/shop")
    Observable<ResponseBean<List<ProductManageBean>>> goodsListShop(@Body HashMap<String, Object> params);


    //商品上架
    @POST("http://api.mall.example/fang/leyou/ecommerce/goods/putaway")
    Observable<Object> goodsPutaway(@Body HashMap<String, Object> params);

    //商品详情
    @GET("http://api.mall.example/fang/leyou/ecommerce/goods/get/detail/{id}")
    Observable<ResponseBean<ProductAddBean>> goodsGetDetail(@Path("id") String id);

    //    修改商品
    @POST("http://api.mall.example/fang/leyou/ecommerce/goods/modify")
    Observable<ResponseBean<Object>> goodsModify(@Body HashMap<String, Object> params);

    //    商品规格
    @GET("http://api.mall.example/fang/leyou/ecommerce/goodsinventory/list/{goodsId}")
    Observable<ResponseBean<List<ProductAddPriceBean>>> goodsInventoryList(@Path("goodsId") String goodsId);

    //    修改库存数量
    @POST("http://api.mall.example/fang/leyou/ecommerce/goodsinventory/modify/inventorynum")
    Observable<ResponseBean<Object>> goodsInventoryModifyInventorynum(@Body List<HashMap<String, Object>> params);


    //    修改价格
    @POST("http://api.mall.example/fang/leyou/ecommerce/goodsinventory/modify/price")
    Observable<ResponseBean<Object>> goodsInventoryModifyPrice(@Body List<ProductAddPriceBean> params);


    //删除规格模板
    @GET("http://api.mall.example/fang/leyou/ecommerce/goodsspectmpl/delete/{id}")
    Observable<ResponseBean<Object>> goodsSpecTemplateDelete(@Path("id") String id);

    //删除运费模板
    @GET("http://api.mall.example/fang/leyou/ecommerce/shopfreighttmpl/delete/{id}")
    Observable<ResponseBean<Object>> shopfreighttmplDelete(@Path("id") String id);


    /**
     * 店铺设计 start
     */
    //获取店铺首页配置
    @GET("http://api.mall.example/fang/leyou/ecommerce/shopdetail/homepage/config/{shopId}")
    Observable<ResponseBean<ShopDetailConfigBean>> getShopDetailHomePageConfig(@Path("shopId") String shopId);

    //修改店铺首页配置
    @POST("http://api.mall.example/fang/leyou/ecommerce/shopdetail/homepage/modify")
    Observable<ResponseBean<Object>> modifyShopDetailHomePageConfig(@Body HashMap<String, Object> params);

    /**
     * Saves a shop banner from a key-value map sent as the whole request body. The calls that
     * follow return ShopDetailBean.ShopBannersBean entries, either as a list or one at a time by
     * id. Banner deletion is sent as an HTTP DELETE, while the other banner calls use GET or POST.
     */
    @POST("http://api.mall.example/fang/leyou/ecommerce/shopdetail/banner/save")
    Observable<ResponseBean<Object>> saveShopDetailBanner(@Body HashMap<String, Object> params);

    //获取banner列表
    @GET("http://api.mall.example/fang/leyou/ecommerce/shopdetail/banner/list")
    Observable<ResponseBean<List<ShopDetailBean.ShopBannersBean>>> getShopDetailBannerList();

    //根据id获取banner详情
    @GET("http://api.mall.example/fang/leyou/ecommerce/shopdetail/banner/geturl/{id}")
    Observable<ResponseBean<ShopDetailBean.ShopBannersBean>> getShopDetailBannerUrlById(@Path("id") String id);

    //删除banner
    @DELETE("http://api.mall.example/fang/leyou/ecommerce/shopdetail/banner/del/{id}")
    Observable<ResponseBean<Object>> getShopDetailBannerDel(@Path("id") String id);


    /**
     * 店铺设计 end
     */

    @GET("http://api.mall.example/fang/leyou/ecommerce/shop/query/info")
    Observable<ResponseBean<ShopSettleInBean>> shopQueryInfo();

    /**
     * Sends a shop follow request as a map body whose keys the server defines. The payload is
     * typed as Object, so only the envelope itself is typed and callers should not expect a
     * structured result.
     */
    @POST("http://api.mall.example/fang/leyou/ecommerce/shopcollection/follow")
    Observable<ResponseBean<Object>> shopcollectionFollow(@Body HashMap<String, Object> params);

    /**
     * Looks up follow state for several shops in one request: the String array itself becomes the
     * entire request body, serialized by the installed converter, and the reply is one
     * ShopFollowBean list. An empty array is still sent to the server.
     */
    @POST("http://api.mall.example/fang/leyou/ecommerce/shopcollection/followState")
    Observable<ResponseBean<List<ShopFollowBean>>> shopcollectionFollowState(@Body String[] shopIds);

    /**
     * Pages through shop collection entries with cursor and limit query parameters, both passed as
     * strings. Retrofit leaves out a query parameter whose value is null, so a null cursor sends
     * the request without one. The result is Observable<Object> rather than a ResponseBean, so the
     * caller receives whatever untyped structure the converter produces.
     */
    @GET("http://api.mall.example/fang/leyou/ecommerce/shopcollection/list")
    Observable<Object> shopcollectionList(@Query("cursor") String cursor, @Query("limit") String limit);

    /**
     * Takes no path, query or body arguments; the server alone decides which CollectionInfoBean
     * entries come back in the list.
     */
    @GET("http://api.mall.example/fang/leyou/ecommerce/collectioninfo/query")
    Observable<ResponseBean<List<CollectionInfoBean>>> collectionInfoQuery();


    //获取店铺信息
    @GET("http://api.mall.example/fang/leyou/ecommerce/shop/get/detail/{id}")
    Observable<ResponseBean<ShopDetailBean>> shopGetDetail(@Path("id") String id);

    //修改运费模板
    @POST("http://api.mall.example/fang/leyou/ecommerce/shopfreighttmpl/modify")
    Observable<ResponseBean<Object>> shopfreighttmplModify(@Body HashMap<String, Object> params);

    //修改规格模板
    @POST("http://api.mall.example/fang/leyou/ecommerce/goodsspectmpl/modify")
    Observable<ResponseBean<String>> goodsSpecTemplateModify(@Body HashMap<String, Object> params);

    //    修改 ProductSpecificationGroupBean
    @POST("http://api.mall.example/fang/leyou/ecommerce/goodsspectmpl/modify/params/{goodsSpecTmplId}")
    Observable<ResponseBean<String>> goodsSpecTemplateModifyParams(@Path("goodsSpecTmplId") String goodsSpecTmplId, @Body List<ProductSpecificationGroupBean.ProductSpecificationBean> params);

    //按商品类目查询规格模板列表
    @GET("http://api.mall.example/fang/leyou/ecommerce/goodsspectmpl/list/goodsTypeId")
    Observable<ResponseBean<List<ProductSpecificationGroupBean>>> goodsSpecTemplateListGoodsTypeId(@Query("goodsTypeId") String goodsTypeId, @Query("shopId") String shopId);

    //保存商品模板
    @POST("http://api.mall.example/fang/leyou/ecommerce/goodsspectmpl/add")
    Observable<ResponseBean<String>> goodsSpecTemplateAdd(@Body HashMap<String, Object> params);


    //查询商品模板列表
    @GET("http://api.mall.example/fang/leyou/ecommerce/goodsspectmpl/list")
    Observable<ResponseBean<List<ProductSpecificationGroupBean>>> goodsSpecTemplateList(@Query("shopId") String shopId);

    //新增运费模板
    @POST("http://api.mall.example/fang/leyou/ecommerce/shopfreighttmpl/add")
    Observable<ResponseBean<Object>> shopfreighttmplAdd(@Body HashMap<String, Object> params);

}
