/*
 * Creates or edits a freight template from the areas a user has ticked. initData takes the
 * template passed as the "data" extra, or an empty one, and copies its stored area selections into
 * selList. save collects the selected entries of options1Items, builds the request map and calls
 * add for a template without id or modify for one with id.
 */
package com.valdazo.klyz.ui.product.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.ui.address.bean.AreaBean;
import com.valdazo.klyz.ui.product.bean.info.ProductAddTmplBean;
import com.valdazo.klyz.ui.product.contract.ProductFreightTemplateAddContract;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 添加模版
 */
public class ProductFreightTemplateAddPresenter extends BasePresenter<ProductFreightTemplateAddContract.IView> implements ProductFreightTemplateAddContract.IPresenter {


 public    List<ProductAddTmplBean.AreaSelectBeanListBean> selList;
    public List<AreaBean.ObjBean> options1Items;
   public  ProductAddTmplBean addTmplBean;
    public List<String> typeIds;

    @Override
    public boolean initData(Intent intent) {
        selList = new ArrayList<>();
        options1Items = new ArrayList<>();

        // getSerializableExtra returns null when no template was passed, which the next check
        // turns into a new, empty template for the add path.
        addTmplBean = (ProductAddTmplBean) intent.getSerializableExtra("data");


        typeIds = new ArrayList<>();

        if (addTmplBean == null) {
            addTmplBean = new ProductAddTmplBean();
        }

        selList.addAll(addTmplBean.getAreaSelectBeanList());

        return true;
    }




    @Override
    public void save() {
        // Only entries whose isSel flag is set are sent; each first gets its areaName copied from
        // its name, so the request carries the name under that key.
        final ArrayList list = new ArrayList<>();
        for (AreaBean.ObjBean objBean : options1Items) {
            if (objBean.isSel) {
                objBean.setAreaName(objBean.getName());
                list.add(objBean);
            }
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("areaRequestList", list);
        // A name that is empty after trimming, such as "  ", is replaced by the default 全国包邮 name;
        // otherwise the untrimmed name is sent.
        map.put("tmplName", addTmplBean.getTmplName().trim().length() == 0 ? "全国包邮" : addTmplBean.getTmplName());

        ApiEcommerceService service = RetrofitUtils.getInstance().get(ApiEcommerceService.class);
        Observable apiObservable;
        // A null id means the template has never been saved, so add is used; otherwise the id
        // joins the map and the same fields go to modify.
        if (addTmplBean.getId() == null) {
            apiObservable = service.shopfreighttmplAdd(map);
        } else {
            map.put("id",addTmplBean.getId());
            apiObservable = service.shopfreighttmplModify(map);
        }

        addDisposable((Disposable) apiObservable
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<Object>() {
                    @Override
                    public void onNext(Object orderBean) {
                        super.onNext(orderBean);

                        // finishLoading is called on both success and failure so the loading
                        // indicator is cleared either way.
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
