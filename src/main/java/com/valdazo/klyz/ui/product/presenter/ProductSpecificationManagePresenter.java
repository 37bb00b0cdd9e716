/*
 * Lists the current supplier's specification groups and deletes one of them by its position.
 * getSpecificationGroupList refills allGoodsSpecs in place. deleteGroup reads the id at pos from
 * that list and reports the same pos back to the view, so the list must be loaded first and pos
 * must index it. Both requests end the view's loading state on success and on error.
 */
package com.valdazo.klyz.ui.product.presenter;

import android.content.Intent;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.ui.product.bean.info.ProductSpecificationGroupBean;
import com.valdazo.klyz.ui.product.contract.ProductSpecificationManageContract;

import java.util.ArrayList;
import java.util.List;

public class ProductSpecificationManagePresenter
        extends BasePresenter<ProductSpecificationManageContract.IView>
implements ProductSpecificationManageContract.IPresenter {
    /**
     * One list instance is kept for the presenter's life and refilled rather than replaced, so
     * anything holding the reference sees each refresh.
     */
    public List<ProductSpecificationGroupBean> allGoodsSpecs;

    @Override
    public boolean initData(Intent intent) {
        allGoodsSpecs = new ArrayList<>();
        return true;
    }

    @Override
    public void getSpecificationGroupList() {
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .goodsSpecTemplateList(UserInfoCache.getUserBean().getSupplierId())
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<ProductSpecificationGroupBean>>() {
                    @Override
                    public void onNext(List<ProductSpecificationGroupBean> BrandListBean) {
                        super.onNext(BrandListBean);
                        // A null response keeps the old entries, but the view is still told of
                        // success.
                        if(BrandListBean != null) {
                            allGoodsSpecs.clear();
                            allGoodsSpecs.addAll(BrandListBean);
                        }
                        getView().getSpecificationGroupListSuccess();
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
    public void deleteGroup(int pos) {
        getView().showLoading();
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .goodsSpecTemplateDelete(allGoodsSpecs.get(pos).getId())
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object BrandListBean) {
                        super.onNext(BrandListBean);
                        // The presenter does not remove the entry itself; the view is given pos to
                        // do so.
                        getView().deleteGroupSuccess(pos);
                        getView().finishLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView().finishLoading();
                    }
                }));
    }
}
