/*
 * Fetches the menu and the sort options for one resource source type, which the intent supplies.
 * Each request hands its result to the view and ends the loading state on error too. Both requests
 * read the same type field.
 */
package com.valdazo.klyz.ui.product.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiResourcesService;
import com.valdazo.klyz.ui.product.contract.ProductTaokeOtherContract;
import com.valdazo.klyz.ui.taohua.bean.GetResourceItemBean;
import com.valdazo.klyz.ui.taohua.bean.ResourcesSortBean;

import java.util.List;

public class ProductTaokeOtherPresenter extends BasePresenter<ProductTaokeOtherContract.IProductTaokeOtherView> implements ProductTaokeOtherContract.IProductTaokeOtherPresenter {
    /**
     * Default "1" is replaced in initData by the extra, which is null when the intent lacks it.
     */
    public String type = "1";


    @Override
    public boolean initData(Intent intent) {
        type = intent.getStringExtra("sourceType");
        return true;
    }



    @Override
    public void getMenuList() {
        addDisposable(RetrofitUtils.getInstance().get(ApiResourcesService.class)
                .getResourceMenuList(type)
                .compose(RxHelper.<List<GetResourceItemBean>>applySchedulers())
                .subscribeWith(new HttpFunc<List<GetResourceItemBean>>() {
                    @Override
                    public void onNext(List<GetResourceItemBean> t) {
                        super.onNext(t);
                        // The view gets the menu before loading ends; a null response is passed
                        // through unchanged.
                        getView().getMenuListSuccess(t);
                        getView().finishLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView().finishLoading();
                    }
                }));
    }

    @Override
    public void getSortList() {
        addDisposable(RetrofitUtils.getInstance().get(ApiResourcesService.class)
                .getSortList(type)
                .compose(RxHelper.<List<ResourcesSortBean>>applySchedulers())
                .subscribeWith(new HttpFunc<List<ResourcesSortBean>>() {
                    @Override
                    public void onNext(List<ResourcesSortBean> t) {
                        super.onNext(t);
                        // Here loading ends before the sort list is delivered.
                        getView().finishLoading();
                        getView().getSortListSuccess(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView().finishLoading();
                    }
                })
        );
    }
}
