/*
 * Loads the right-hand side of the more-categories screen: the selected shop's category groups and
 * the products of one category. The "type" extra decides whether product requests are limited to
 * the home-selected shop. getMap turns a category id into the query for
 * getGoodsProductListBySortId.
 */
package com.valdazo.klyz.ui.product.presenter;

import android.content.Intent;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.ui.product.bean.ProductMoreSortSearchListBean;
import com.valdazo.klyz.ui.product.contract.ProductMoreSortContract;
import com.valdazo.klyz.ui.shop.bean.ShopCategoryOpenBean;

import java.util.HashMap;
import java.util.List;

/**
 * 更多商品分类 的
 */
public class ProductMoreSortRightPresenter extends BasePresenter<ProductMoreSortContract.IRightView> implements ProductMoreSortContract.IRightPresenter {


    private String type = "";//从哪里进入

    @Override
    public boolean initData(Intent intent) {
        type = intent.getStringExtra("type");
        return true;
    }

    public boolean isYuncang() {
        // Only the empty string counts as cloud warehouse here; a missing extra gives null from
        // getStringExtra, which fails this test and so adds the shop filter.
        return "".equals(type);
    }

    public String getType() {
        return type;
    }

    /**
     * 根据分类id获取商品列表
     */
    public void getGoodsProductListBySortId(String id) {
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .getGoodsProductListBySortId(getMap(id))
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<ProductMoreSortSearchListBean>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Loading is shown from onStart and cleared in both onNext and onError, so
                        // each request toggles it once.
                        getView().showLoading();
                    }

                    @Override
                    public void onNext(List<ProductMoreSortSearchListBean> orderBean) {
                        super.onNext(orderBean);
                        getView().finishLoading();

                        getView().getProductList(orderBean);
                    }
                     @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().finishLoading();
                    }
                }));
    }


    public void getRightSortList() {
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                 .getShopRecommedSortList(UserInfoCache.getHomeSelectBean().getShopId() + "")
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<ShopCategoryOpenBean>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showLoading();
                    }

                    @Override
                    public void onNext(List<ShopCategoryOpenBean> orderBean) {
                        super.onNext(orderBean);
                        getView().finishLoading();

                        getView().getProductMoreSortItemList(orderBean);

                    }

                 @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                     getView().finishLoading();
                    }
                }));
    }

    /**
     * Id "-1" means no typeId filter; any other id must parse with Long.valueOf or a
     * NumberFormatException is thrown. Example: id "12" with type "1" gives typeId 12, the
     * selected shopId, pageNum 1, pageSize 10, sortField 1, sortType 0; id "-1" with type "" gives
     * only the four paging and sort fields.
     */
    private HashMap<String, Object> getMap(String id) {
        HashMap<String, Object> map = new HashMap<>();
        if (!"-1".equals(id)) {
            map.put("typeId", Long.valueOf(id));
        }
        if (!isYuncang()) {
            map.put("shopId", UserInfoCache.getHomeSelectBean().getShopId());
        }

        // Always the first page of ten; this presenter never requests a later page.
        map.put("pageNum",  1);
        map.put("pageSize", 10);
        map.put("sortField",  1);
        map.put("sortType",  0);

        return map;
    }
}
