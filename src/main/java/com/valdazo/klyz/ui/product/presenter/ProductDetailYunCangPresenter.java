/*
 * Loads one cloud-warehouse product for the detail screen, plus a short product list. initData
 * reads goodsId and the live flag from the launching Intent and creates the two image lists.
 * getGoodsDetail then fetches the product, sorts its images into banner and description lists,
 * puts a playable video first in the banner, and passes it all to the view. getProductList does
 * not use goodsId and asks for one fixed first page through getMap.
 */
package com.valdazo.klyz.ui.product.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.belnoto.core.utils.StrUtil;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.ui.product.bean.ProductDetailYunCangBean;
import com.valdazo.klyz.ui.product.bean.ProductMoreSortSearchListBean;
import com.valdazo.klyz.ui.product.bean.yuncang.ProductYunCangBannerBean;
import com.valdazo.klyz.ui.product.contract.ProductDetailYunCangContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *  商品详情云仓
 */
public class ProductDetailYunCangPresenter extends BasePresenter<ProductDetailYunCangContract.IView> implements ProductDetailYunCangContract.IPresenter {


    public String goodsId = "";
    private int fromType = 0;
    /**
     * Passed unchanged to getGoodsDetailSuccess and returned by isLiveProduct().
     */
    private boolean isLiveProduct;
   List<ProductYunCangBannerBean> bannerList;
   List<ProductYunCangBannerBean> desList;
    @Override
    public boolean initData(Intent intent) {
        goodsId = intent.getStringExtra("goodsId");
        fromType = intent.getIntExtra("type",0);
        isLiveProduct = intent.getBooleanExtra("isLiveProduct", false);

        // initData must run before getGoodsDetail, since onNext appends to these lists without
        // creating them.
        bannerList = new ArrayList<>();
        desList = new ArrayList<>();
        return true;
    }

    @Override
    public void getGoodsDetail() {
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .getProductDetail(goodsId)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<ProductDetailYunCangBean>(){
                   @Override
                    public void onNext(ProductDetailYunCangBean orderBean) {
                       super.onNext(orderBean);
                       // A response that arrives after the view is gone is dropped, so nothing
                       // below runs against a null view.
                       if (orderBean == null || null == getView()) {
                           return;
                       }

                       // Images of type 1 go to the banner and every other type to the
                       // description; for types [1, 2, 1] the banner gets the first and third
                       // image and the description the second.
                       for (ProductYunCangBannerBean bean : orderBean.getGoodsImgs()) {
                           if (bean.getType() == 1) {
                               bannerList.add(bean);
                           } else {
                               desList.add(bean);
                           }
                       }

                       // Concatenating a null URL with "" yields the text "null", so this test
                       // rejects a null URL as well as the literal string before isHttpUrl is
                       // consulted.
                       if (!"null".equals(orderBean.getVideoUrl() + "") && StrUtil.isHttpUrl(orderBean.getVideoUrl())) {
                           // Index 0 puts the video ahead of all images, e.g. [video, img1, img3].
                           bannerList.add(0, new ProductYunCangBannerBean(orderBean.getVideoUrl(), ProductYunCangBannerBean.BANNER_VIDEO));
                       }

                       getView().getGoodsDetailSuccess(orderBean, bannerList, desList, isLiveProduct);
                    }

                   @Override
                   public void onError(Throwable e) {
                       super.onError(e);

                    }
                }));



    }

    /**
     * Requests only page 1 and reports the result with the flag true, then turns load more off,
     * because this presenter never asks for a later page.
     */
    public void getProductList() {
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .getGoodsProductListBySortId(getMap())
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<ProductMoreSortSearchListBean>>(){
                    @Override
                    public void onNext(List<ProductMoreSortSearchListBean> orderBean) {
                        super.onNext(orderBean);
                        if ( null == getView()) {
                           return;
                       }
                        getView().getProductListSuccess(orderBean, true);
                       getView().loadMoreEnable(false);
                        getView().updateEmpty(false);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // A failed request shows the empty state instead of the list.
                        getView().updateEmpty(true);
                    }

                }));
    }


    /**
     * Fixed query of first page, ten items, sortField 1, sortType 0; no goods or category id is
     * added.
     */
    private HashMap<String, Object> getMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum",  1);
        map.put("pageSize", 10);
        map.put("sortField",  1);
        map.put("sortType",  0);
        return map;
    }

    public boolean isLiveProduct() {
        return isLiveProduct;
    }
}
