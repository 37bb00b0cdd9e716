/*
 * Backs the screen that creates or edits one specification group and its parameter values.
 * initData seeds the state from the intent: either an existing group under "data" or a lone
 * "goodsTypeId". addSpecificationGroup creates the group, or renames it if one is already held,
 * and on success keeps a group whose id later calls use. save then sends the parameter names under
 * that id, so when creating a group it must run after addSpecificationGroup has succeeded.
 * getIndustryType loads the goods types, and every request ends the view's loading state on both
 * success and error.
 */
package com.valdazo.klyz.ui.product.presenter;

import android.content.Intent;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.ui.product.bean.GoodsTypeBean;
import com.valdazo.klyz.ui.product.bean.info.ProductSpecificationGroupBean;
import com.valdazo.klyz.ui.product.contract.ProductSpecificationAddContract;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductSpecificationAddPresenter
        extends BasePresenter<ProductSpecificationAddContract.IView>
implements ProductSpecificationAddContract.IPresenter {
    /**
     * Group being edited; null until one arrives in the intent or addSpecificationGroup creates
     * it. Its id keys both the modify call and save.
     */
    public ProductSpecificationGroupBean specGroup;
    /**
     * Parameter values of the group, copied from specGroup in initData and sent by save.
     */
    public List<ProductSpecificationGroupBean.ProductSpecificationBean> specList;
    public List<ProductSpecificationGroupBean> allGoodsSpecs;
    public ArrayList<GoodsTypeBean> selList;

    /**
     * Goods type ids sent with the group when it is added or modified.
     */
    public List<String> typeIds;
    private String goodsTypeId;
    /**
     * Result of the last getIndustryType call; a null response leaves the previous list in place.
     */
    public List<GoodsTypeBean> goodsTypes;

    @Override
    public boolean initData(Intent intent) {
        specList = new ArrayList<>();
        allGoodsSpecs = new ArrayList<>();
        specGroup = (ProductSpecificationGroupBean) intent.getSerializableExtra("data");
        goodsTypeId = intent.getStringExtra("goodsTypeId");
        typeIds = new ArrayList<>();
        // Only a non-empty id is added, so a missing or empty extra leaves typeIds empty.
        if (goodsTypeId != null && goodsTypeId.length() > 0) {
            typeIds.add(goodsTypeId);
        }
        selList = new ArrayList<>();
        // An existing group wins over the intent's goodsTypeId: its own type ids replace that id,
        // and its parameters fill specList.
        if (specGroup != null) {
            typeIds.clear();
            typeIds.addAll(specGroup.getGoodsTypeIds());
            specList.addAll(specGroup.getSpecParams());
        }
        return true;
    }

    @Override
    public void save() {
        // Builds new beans that set only the parameter name and the group id, so no other field of
        // the edited beans is sent. Requires specGroup to be set.
        List<ProductSpecificationGroupBean.ProductSpecificationBean> specList2 = new ArrayList<>();
        for (ProductSpecificationGroupBean.ProductSpecificationBean ps: specList){
            ProductSpecificationGroupBean.ProductSpecificationBean p = new ProductSpecificationGroupBean.ProductSpecificationBean();
            p.setSpecParamName(ps.getSpecParamName());
            p.setGoodsSpecTmplId(specGroup.getId());
            specList2.add(p);
        }
        addDisposable((Disposable) RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .goodsSpecTemplateModifyParams(specGroup.getId(), specList2)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<String>() {
                    @Override
                    public void onNext(String BrandListBean) {
                        super.onNext(BrandListBean);
                        getView().saveSuccess();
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
    public void getIndustryType() {
        // Delegates with isReView false.
        getIndustryType(false);
    }

    @Override
    public void getIndustryType(boolean isReView){
        getView().showLoading();
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                .getGoodsTypeList(1)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<GoodsTypeBean>>() {
                    @Override
                    public void onNext(List<GoodsTypeBean> r) {
                        super.onNext(r);
                        // The view is told of success even when the list is null, and then
                        // goodsTypes keeps its earlier value.
                        if (r != null) {
                            goodsTypes = r;
                        }
                        getView().getIndustryTypeSuccess();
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
    public void addSpecificationGroup(final String text) {
        getView().showLoading();
        HashMap<String, Object> paramsMap = new HashMap<>();
        // "goodsTypeIds" takes the whole typeIds list, and "shopId" is the cached user's supplier
        // id.
        paramsMap.put("goodsTypeIds", typeIds);
        paramsMap.put("shopId", UserInfoCache.getUserBean().getSupplierId());
        paramsMap.put("specName", text);
        Observable<com.belnoto.common.module.ResponseBean<String>> observable;
        // No group held means create through goodsTypeSpecTemplateAdd. Otherwise the same map plus
        // the group's "id" goes to the modify call.
        if(specGroup == null){
            observable = RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                    .goodsSpecTemplateAdd(paramsMap);
        }else{
            paramsMap.put("id", specGroup.getId());
            observable = RetrofitUtils.getInstance().get(ApiEcommerceService.class)
                    .goodsSpecTemplateModify(paramsMap);
        }
        addDisposable((Disposable) observable
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<String>() {
                    @Override
                    public void onNext(String BrandListBean) {
                        super.onNext(BrandListBean);
                        // After a create, the response string becomes the new group's id, so a
                        // later save or rename targets that group instead of adding another.
                        if(specGroup == null) {
                            specGroup = new ProductSpecificationGroupBean();
                            specGroup.setId(BrandListBean);
                        }
                        // The new name is stored locally in both the create and the modify case.
                        specGroup.setSpecName(text);
                        getView().addSpecificationGroupSuccess();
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
