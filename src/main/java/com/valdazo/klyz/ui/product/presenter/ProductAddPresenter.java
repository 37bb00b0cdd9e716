/*
 * Backs the add/edit product form. The optional "id" extra decides the mode. With an id,
 * getGoodsInfo replaces pab with the server copy and getGoodsinventory refills pab's inventory
 * list; without one, pab stays a blank bean. Inventory loaded before getGoodsInfo finishes is
 * discarded when pab is replaced, so the inventory call must run after the info call succeeds. The
 * template, service and industry loaders fill public lists that the view reads in its success
 * callbacks, and can ask it to open a picker first. save flattens pab into a map and sends it to
 * goodsModify or goodsAdd.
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
import com.valdazo.klyz.ui.product.bean.info.ProductAddBean;
import com.valdazo.klyz.ui.product.bean.info.ProductAddGoodsSpecsBean;
import com.valdazo.klyz.ui.product.bean.info.ProductAddPriceBean;
import com.valdazo.klyz.ui.product.bean.info.ProductAddServiceBean;
import com.valdazo.klyz.ui.product.bean.info.ProductAddTmplBean;
import com.valdazo.klyz.ui.product.contract.ProductAddContract;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class ProductAddPresenter extends BasePresenter<ProductAddContract.IView> implements ProductAddContract.IPresenter {

    /**
     * A null or empty id means a new product. In that mode both detail loaders return early and
     * save calls goodsAdd.
     */
    public String id;
    public ProductAddBean pab;
    /**
     * These lists stay null until their loader succeeds with a non-null response, and a later null
     * response keeps the previous value.
     */
    public List<GoodsTypeBean> goodsTypes;
    public List<ProductAddTmplBean> templateList;//快递模板
    public List<ProductAddServiceBean> goodsserviceList;//服务列表
    public GoodsTypeBean curGoodsType;

    @Override
    public boolean initData(Intent intent) {

        // If the extra is missing, id is null and the presenter works in add mode.
        id=(String)intent.getSerializableExtra("id");

        // A fresh bean lets save run for a new product without any fetch.
        pab = new ProductAddBean();

        return true;
    }

    @Override
    public void getGoodsInfo(){
        // In add mode this returns silently and shows no loading.
        if(id==null||id.length()<=0)
            return;

        getView().showLoading();
        this.addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class).goodsGetDetail(
                        id
                )
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<ProductAddBean>() {
                    @Override
                    public void onNext(ProductAddBean bean) {
                        super.onNext(bean);
                        // A null body keeps the current pab, but the view is still told the load
                        // succeeded.
                        if(bean!=null){
                            pab = bean;
                            // This must run after pab is replaced so that the new specs get their
                            // goodsSpecParams copied from specParams.
                            initGoodsSpecs();
                        }
                        // Unlike the list loaders, this onNext does not call finishLoading.
                        getView().getGoodsInfoSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().finishLoading();
                    }
                }));
    }

    private void initGoodsSpecs() {
        for(ProductAddGoodsSpecsBean temp : pab.getGoodsSpecs())
            temp.setGoodsSpecParams(temp.getSpecParams());
    }

    @Override
    public void getGoodsinventory(){
        if(id==null||id.length()<=0)
            return;

        getView().showLoading();
        this.addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class).goodsInventoryList(
                        id
                )
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<ProductAddPriceBean>>() {
                    @Override
                    public void onNext(List<ProductAddPriceBean> bean) {
                        super.onNext(bean);
                        if(bean!=null){
                            // Clearing and refilling keeps the same list instance inside pab
                            // instead of swapping it.
                            pab.getGoodsInventorys().clear();
                            pab.getGoodsInventorys().addAll(bean);
                        }
                        getView().getGoodsinventorySuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().finishLoading();
                    }
                }));
    }

    /**
     * 得到快递模板
     */
    @Override
    public void getTemplateList() {
        // The no-argument overloads pass false, so they load data without opening a picker.
        getTemplateList(false);
    }

    /**
     * 得到快递模板
     */
    @Override
    public void getTemplateList(boolean isShow) {
        getView().showLoading();
        // Templates are requested for the cached user's supplier id.
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class).shopfreighttmplList(
                        UserInfoCache.getUserBean().getSupplierId()
                )
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<ProductAddTmplBean>>() {
                    @Override
                    public void onNext(List<ProductAddTmplBean> bean) {
                        super.onNext(bean);
                        if (bean != null) {
                            // The server list itself is kept, and a local entry titled "全国包邮" with
                            // id "0" is appended last. Id "0" is also what save sends when no
                            // template is set.
                            templateList = bean;

                            ProductAddTmplBean productAddTmplBean = new ProductAddTmplBean();
                            productAddTmplBean.setTitle("全国包邮");
                            productAddTmplBean.setId("0");
                            templateList.add(productAddTmplBean);

                        }

                        // The picker opens before the success callback, and loading ends after
                        // both.
                        if(isShow) getView().showSelectTemplateDialog();
                        getView().getTemplateListSuccess();

                        getView().finishLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().finishLoading();
                    }
                }));
    }

    /**
     * 得到服务列表
     */
    @Override
    public void getGoodsserviceList() {
        getGoodsserviceList(false);
    }

    /**
     * 得到服务列表
     */
    @Override
    public void getGoodsserviceList(boolean isShow) {
        getView().showLoading();
        // This request takes no arguments; the result and isShow are handled the same way as for
        // templates.
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class).goodsserviceList()
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<ProductAddServiceBean>>() {
                    @Override
                    public void onNext(List<ProductAddServiceBean> bean) {
                        super.onNext(bean);
                        if (bean != null) {
                            goodsserviceList = bean;
                        }

                        if(isShow) getView().showSelectServiceDialog();
                        getView().getGoodsserviceListSuccess();

                        getView().finishLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().finishLoading();
                    }
                }));
    }

    /**
     * 得到所有的行业类型.
     */
    @Override
    public void getGoodsTypeListAll() {
        getGoodsTypeListAll(false);
    }

    /**
     * 得到所有的行业类型.
     */
    @Override
    public void getGoodsTypeListAll(boolean isShow) {
        getView().showLoading();
        // The same flow as the service loader, with the result kept in goodsTypes.
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class).getGoodsTypeList(1)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<GoodsTypeBean>>() {
                    @Override
                    public void onNext(List<GoodsTypeBean> bean) {
                        super.onNext(bean);
                        if (bean != null) {
                            goodsTypes = bean;
                        }

                        if(isShow) getView().showIndustryTypeDialog();
                        getView().getIndustryTypeSuccess();

                        getView().finishLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().finishLoading();
                    }
                }));
    }

    /**
     * 保存产品
     */
    @Override
    public void save() {

        // Each pab field goes in under its own key, and null values are put into the map as they
        // are.
        HashMap<String,  Object> map=new HashMap();

        map.put("goodsImgs", pab.getGoodsImgs());
        map.put("goodsInventorys", pab.getGoodsInventorys());
        map.put("goodsServiceIds", pab.getGoodsServiceIds());
        map.put("goodsSpecs",  pab.getGoodsSpecs());
        map.put("putawayAuto", pab.getPutawayAuto());
        map.put("supportCoupon",  pab.getSupportCoupon());
        map.put("supportIntegral", pab.getSupportIntegral());
        map.put("title",  pab.getTitle());
        map.put("typeId",  pab.getTypeId());

        map.put("couponId", pab.getCouponId());
        map.put("cover",  pab.getCover());
        map.put("expandTypeId", pab.getExpandTypeId());
        // A null template id becomes "0", which matches the appended local template.
        map.put("freightTemplateId", pab.getFreightTemplateId()==null?"0":pab.getFreightTemplateId());
        map.put("goodsRemark",  pab.getGoodsRemark());
        map.put("label",  pab.getLabel());
        map.put("subhead",  pab.getSubhead());
        map.put("videoUrl",  pab.getVideoUrl());

        ApiEcommerceService service = RetrofitUtils.getInstance().get(ApiEcommerceService.class);

        map.put("shopId",  UserInfoCache.getUserBean().getSupplierId());

        Observable observable;

        // Edit mode adds the id and goodsBasicMD5 and uses goodsModify; otherwise the same map
        // goes to goodsAdd.
        if(id!=null&&id.length()>0) {
            map.put("id", id);
            map.put("goodsBasicMD5", pab.getGoodsBasicMD5());
            observable=service.goodsModify(map);
        }else
            observable = service.goodsAdd(
                    map
            );

        getView().showLoading();
        // observable is a raw type, so subscribeWith's generic return is erased and the HttpFunc
        // has to be cast back to Disposable.
        this.addDisposable((Disposable)observable
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<Object>() {
            @Override
            public void onNext(Object bean) {
                super.onNext(bean);
                // The view gets saveSuccess before loading is hidden.
                getView().saveSuccess();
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
