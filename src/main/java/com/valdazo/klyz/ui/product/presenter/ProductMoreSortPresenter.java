/*
 * Loads the category list for the more-categories screen from one of two sources. The "type" extra
 * picks the source: "0" fetches the cloud-warehouse categories, and any other value fetches the
 * categories of the shop selected on the home screen. Either result goes unchanged to
 * getSortListSuccess. getList builds a fixed pair of entries without any request.
 */
package com.valdazo.klyz.ui.product.presenter;

import android.content.Intent;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.api.ApiResourcesService;
import com.valdazo.klyz.ui.product.bean.GoodsTypeBean;
import com.valdazo.klyz.ui.product.contract.ProductMoreSortContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多商品分类的
 */
public class ProductMoreSortPresenter extends BasePresenter<ProductMoreSortContract.IView> implements ProductMoreSortContract.IPresenter {

    private String type = "0";

    @Override
    public boolean initData(Intent intent) {
        // getStringExtra returns null when the extra is absent, which replaces the "0" default and
        // makes isYunCang false, so the shop source is used.
        type = intent.getStringExtra("type");
        return true;
    }

    @Override
    public void getSortList() {
        if(isYunCang()){
            getYunCangSortList();
        }else {
            getShopSortList();
        }
    }

    public boolean isYunCang() {
        return "0".equals(type);
    }

    /**
     * 云仓分类数据
     */
    public void getYunCangSortList() {
        addDisposable(RetrofitUtils.getInstance().get(ApiResourcesService.class).getYunHomeRecommedSortList()
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<GoodsTypeBean>>() {
                    @Override
                    public void onNext(List<GoodsTypeBean> orderBean) {
                        super.onNext(orderBean);

                       // No onError is overridden here, so a failure leaves the view without a
                       // success callback.
                       getView().getSortListSuccess(orderBean);
                    }
                }));
    }

    /**
     * 店铺分类数据
     */
    public void getShopSortList() {
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .goodsListShopType(UserInfoCache.getHomeSelectBean().getShopId()+"")
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<GoodsTypeBean>>() {
                    @Override
                    public void onNext(List<GoodsTypeBean> orderBean) {
                        super.onNext(orderBean);

                         getView().getSortListSuccess(orderBean);
                    }
                }));
    }

    public String getType() {
        return type;
    }

    public List<GoodsTypeBean> getList() {
        List<GoodsTypeBean>  list = new ArrayList<>();
        GoodsTypeBean goodsTypeBean = new GoodsTypeBean();
        // Id "-1" is the value for which ProductMoreSortRightPresenter's getMap adds no typeId
        // filter.
        goodsTypeBean.setId("-1");
        goodsTypeBean.setTypeName("热卖");
        list.add(goodsTypeBean);

        goodsTypeBean = new GoodsTypeBean();
        goodsTypeBean.setId("-2");
        goodsTypeBean.setTypeName("推荐");
        list.add(goodsTypeBean);


        return list;
    }
}
