/*
 * Lists the current supplier's freight templates and deletes them by position.
 * getFreightTemplateList fills templateList, which the view reads after
 * getFreightTemplateListSuccess. deleteFreightTemplate looks up the id at the given index of that
 * same list, so the list must be loaded before a delete is requested.
 */
package com.valdazo.klyz.ui.product.presenter;

import android.content.Intent;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.ui.product.bean.info.ProductAddTmplBean;
import com.valdazo.klyz.ui.product.contract.ProductFreightTemplateManagerContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理模版
 */
public class ProductFreightTemplateManagePresenter extends BasePresenter<ProductFreightTemplateManagerContract.IView> implements ProductFreightTemplateManagerContract.IPresenter {


    /**
     * Public and shared with the view; its order is the order of the server response and defines
     * the positions passed to deleteFreightTemplate.
     */
    public List<ProductAddTmplBean> templateList;

    @Override
    public boolean initData(Intent intent) {
        templateList = new ArrayList<>();
        return true;
    }

    @Override
    public void getFreightTemplateList() {
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .shopfreighttmplList(UserInfoCache.getUserBean().getSupplierId())
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<ProductAddTmplBean>>() {
                    @Override
                    public void onNext(List<ProductAddTmplBean> orderBean) {
                        super.onNext(orderBean);
                        // A null response leaves the previous contents in place; a non-null one
                        // replaces them completely, so an empty list clears the templates.
                        if (orderBean != null) {
                            templateList.clear();
                            templateList.addAll(orderBean);
                        }
                        getView().getFreightTemplateListSuccess();
                        getView().finishLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().finishLoading();

                    }
                }));
    }

    @Override
    public void deleteFreightTemplate(final int pos) {
        getView().showLoading();
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .shopfreighttmplDelete(templateList.get(pos).getId())
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object orderBean) {
                        super.onNext(orderBean);
                        // templateList itself is not changed here; only pos is passed on.
                        getView().deleteFreightTemplateSuccess(pos);
                        getView().finishLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().finishLoading();
                    }

                }));
    }
}
