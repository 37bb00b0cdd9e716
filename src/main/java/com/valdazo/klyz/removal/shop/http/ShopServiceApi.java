package com.valdazo.klyz.removal.shop.http;

import com.valdazo.klyz.removal.shop.mode.ChoicenessDataObj;
import com.valdazo.klyz.removal.shop.mode.ChoicenessTitleBean;
import com.valdazo.klyz.removal.shop.mode.Classify;
import com.valdazo.klyz.removal.shops.mode.DataDictionaryResult;
import com.valdazo.klyz.removal.shop.mode.Default;
import com.valdazo.klyz.removal.shop.mode.GoodsSearchResultBean;
import com.valdazo.klyz.removal.shop.mode.HomeIconInfo;
import com.valdazo.klyz.removal.shop.mode.HomeShopInfo;
import com.valdazo.klyz.removal.shop.mode.HomeSlideshowInfo;
import com.valdazo.klyz.removal.shop.mode.HomeproductInfo;
import com.valdazo.klyz.removal.shop.mode.HuodongInfo;
import com.valdazo.klyz.removal.shops.mode.LogisticsAboutInfoBean;
import com.valdazo.klyz.removal.shops.mode.NewBuyerAfterSaleDetailBean;
import com.valdazo.klyz.removal.trtc.bean.PayTypeBean;
import com.valdazo.klyz.removal.shop.mode.PeisongAddressInfo;
import com.valdazo.klyz.removal.shop.mode.ProductDetailGoodsInfo;
import com.valdazo.klyz.removal.shop.mode.ProductDetailImageInfo;
import com.valdazo.klyz.removal.shop.mode.ProductDetailLunboInfo;
import com.valdazo.klyz.removal.shop.mode.ProductList;
import com.valdazo.klyz.removal.shops.bean.ShopBean;
import com.valdazo.klyz.removal.shop.mode.ShopCartInfo;
import com.valdazo.klyz.removal.shop.mode.ShopInfo;
import com.valdazo.klyz.removal.shop.mode.ShopTuijianInfo;
import com.valdazo.klyz.removal.shop.mode.ShopsSearchResultBean;
import com.valdazo.klyz.removal.shops.bean.StoreAppliSuccessBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Mall and shop-owner calls on AppContants.baseUrlshop; every body is RequestUtil.getRequestData(map) as JSON. */
public interface ShopServiceApi {

    @POST("/fang/leyou/ecommerce/shop/goods/goodsClassify/getActivity")
    Observable<HuodongInfo> getActivity(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/goods/goodsClassify/getGoodsClassify")
    Observable<Classify> getGoodsClassify(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/goods/goodsClassify/getGoodsClassifyList")
    Observable<Classify> getGoodsClassify1(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/home/findIconList")
    Observable<HomeIconInfo> findIconList(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/home/qeyRecommendGoodsinfoList")
    Observable<HomeSlideshowInfo> qeyRecommendGoodsinfoList(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/home/qryRecommendListByType")
    Observable<HomeproductInfo> qryRecommendListByType(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/home/qryCollectGoodsListById")
    Observable<HomeproductInfo> qryCollectGoodsListById(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/home/qryRushBuyGoodsInfo")
    Observable<HomeproductInfo> qryRushBuyGoodsInfo(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/home/recommendShops")
    Observable<HomeShopInfo> recommendShops(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/home/recommendShopListByType")
    Observable<ChoicenessDataObj> recommendShopListByType(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/home/appAuthorize")
    Observable<String> appAuthorize(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/goods/getGoodsList")
    Observable<ProductList> getGoodsList(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/goods/getNianhuoGoodsList")
    Observable<ProductList> getNianhuoGoodsList(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/goods/selectGoodsInfoById")
    Observable<ProductDetailGoodsInfo> selectGoodsInfoById(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/goods/qryGoodsInfoImg")
    Observable<ProductDetailLunboInfo> qryGoodsInfoImg(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/goods/qryGoodsInfoDescImg")
    Observable<ProductDetailImageInfo> qryGoodsInfoDescImg(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/goods/getShopsImage")
    Observable<ShopTuijianInfo> getShopsImage(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/goods/qryStoreGoodsInfoByKeyword")
    Observable<GoodsSearchResultBean> qryStoreGoodsInfoByKeyword(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/goods/qryGoodsInfoListBySellerId")
    Observable<HomeproductInfo> qryGoodsInfoListBySellerId(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/follow/followGoodsInfo")
    Observable<String> followGoodsInfo(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/follow/unFollowGoodsInfo")
    Observable<String> unFollowGoodsInfo(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/follow/qryFollowGoodsInfoList")
    Observable<ProductList> qryFollowGoodsInfoList(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/follow/followShops")
    Observable<String> followShops(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/follow/qryFollowShopsList")
    Observable<ShopsSearchResultBean> qryFollowShopsList(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/shops/queryUserShops")
    Observable<ShopInfo> queryUserShops(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/shops/getShopsList")
    Observable<ShopsSearchResultBean> getShopsList(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/shopcart/addShopcartProduct")
    Observable<String> addShopcartProduct(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/shopcart/shopcartProduct")
    Observable<ShopCartInfo> shopcartProduct(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/shopcart/addProduct")
    Observable<String> addProduct(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/shopcart/reduceProduct")
    Observable<String> reduceProduct(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/shopcart/deleteGoodsCard")
    Observable<String> deleteGoodsCard(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/shopcart/deleteShopcartProduct")
    Observable<String> deleteShopcartProduct(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/order/selectdefaultAddress")
    Observable<Default> selectdefaultAddress(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/order/shopCartProductOrder")
    Observable<String> shopCartProductOrder(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/order/singleProductOrder")
    Observable<String> singleProductOrder(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/order/qrySellerIdAddress")
    Observable<PeisongAddressInfo> qrySellerIdAddress(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/order/updateBuyerAddress")
    Observable<String> updateBuyerAddress(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/order/sellerConfirm")
    Observable<String> sellerConfirm(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/order/qryOrderByCode")
    Observable<String> qryOrderByCode(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/order/afterSalesOrderContent")
    Observable<NewBuyerAfterSaleDetailBean> afterSalesOrderContent(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/sys/queryDataDictionary")
    Observable<DataDictionaryResult> queryDataDictionary(@Body RequestBody requestBody);
    /** The same dictionary read as the curated-shop categories (ChoicenessShopActivity). */
    @POST("/fang/leyou/ecommerce/shop/sys/queryDataDictionary")
    Observable<ChoicenessTitleBean> queryChoicenessTitle(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/store/createStoreShops")
    Observable<StoreAppliSuccessBean> createStoreShops(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/store/getMyShops")
    Observable<String> getMyShops(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/store/queryStore")
    Observable<ShopBean> queryStore(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/store/storeGoodsInfoList")
    Observable<String> storeGoodsInfoList(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/store/toppingStoreGoods")
    Observable<String> toppingStoreGoods(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/store/updateDelFlag")
    Observable<String> updateDelFlag(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/store/updatePutInStatus")
    Observable<String> updatePutInStatus(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/store/qryGoodsInfoSpecName")
    Observable<String> qryGoodsInfoSpecName(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/store/saveGoodsInfo")
    Observable<String> saveGoodsInfo(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/store/insertGoosInfo")
    Observable<String> insertGoosInfo(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/store/qryGoodsInfoById")
    Observable<String> qryGoodsInfoById(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/store/addGoodsSpecStockById")
    Observable<String> addGoodsSpecStockById(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/store/qryGoodsInfoTempById")
    Observable<String> qryGoodsInfoTempById(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/store/deleteGoodsInfoTempById")
    Observable<String> deleteGoodsInfoTempById(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/logistics/findCommonLogistics")
    Observable<String> findCommonLogistics(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/logistics/findAllLogistics")
    Observable<String> findAllLogistics(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/logistics/getLogistics")
    Observable<LogisticsAboutInfoBean> getLogistics(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/settlement/myStoreSettlement")
    Observable<String> myStoreSettlement(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/settlement/settlement")
    Observable<String> settlement(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/settlement/settlementRecordList")
    Observable<String> settlementRecordList(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/receivables/queryReceivablesUp")
    Observable<String> queryReceivablesUp(@Body RequestBody requestBody);

    @POST("/fang/leyou/ecommerce/shop/receivables/queryReceivablesDown")
    Observable<String> queryReceivablesDown(@Body RequestBody requestBody);

    /** obj.isCipher: 0 no second-level password, 1 set */
    @GET("/fang/leyou/uc/user/isCipher")
    Observable<String> isCipher(@HeaderMap Map<String, String> headers);

    @GET("/fang/leyou/ecommerce/shop/pay/getPayList")
    Observable<PayTypeBean> getPayList(@HeaderMap Map<String, String> headers);

    /** Express tracking on AppContants.LOGISTICS (third-party API, APPCODE authorization); no is "number" or "number:phone tail" */
    @GET("kdi")
    Observable<String> getLogisticsList(@Header("Authorization") String authorization, @Query("no") String no, @Query("type") String type);

}
