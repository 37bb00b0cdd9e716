/*
 * Backs a product detail screen identified by goodsId and a numeric sourceType, both read from the
 * intent. getGoodsDetail caches the loaded product in bean as well as handing it to the view.
 * addCollect builds its request from that cached bean, so it depends on a completed detail load;
 * cancelCollect needs only goodsId and sourceType. getTbGoodsDetailUrl runs only for sourceType 0.
 * The two authorization calls forward their arguments and report success to the view.
 */
package com.valdazo.klyz.ui.product.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiEcommerceService;
import com.valdazo.klyz.api.ApiResourcesService;
import com.valdazo.klyz.ui.product.bean.ProductDetailTaoKeBean;
import com.valdazo.klyz.ui.product.contract.ProductDetailTaoKeContract;
import com.valdazo.klyz.ui.taohua.bean.CheckAuthBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductDetailTaoKePresenter extends BasePresenter<ProductDetailTaoKeContract.IView> implements ProductDetailTaoKeContract.IPresenter {

    private String goodsId = "";
    /**
     * Stays 0 when the "sourceType" extra is absent or empty.
     */
    public int sourceType;

    ProductDetailTaoKeBean bean = null;

    /**
     * 初始化数据
     *
     * @param intent
     */
    @Override
    public boolean initData(Intent intent) {
        goodsId = intent.getStringExtra("goodsId");

        // sourceType arrives as text and must be numeric, because Integer.valueOf throws
        // NumberFormatException otherwise.
        String type = intent.getStringExtra("sourceType");
        if (!TextUtils.isEmpty(type))
            sourceType = Integer.valueOf(type);
        return true;
    }

    @Override
    public void getGoodsDetail() {
        // The source type is sent as text, so 2 becomes "2".
        addDisposable(RetrofitUtils.getInstance().get(ApiResourcesService.class).getGoodsDetail(
                "" + sourceType,
                goodsId
        )
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<ProductDetailTaoKeBean>() {
                    @Override
                    public void onNext(ProductDetailTaoKeBean goods) {
                        super.onNext(goods);
                        bean = goods;
                        // Only onNext is overridden, so errors get HttpFunc's own handling and
                        // bean keeps its previous value.
                        getView().getGoodsDetailSuccess(goods);
                    }
                }));
    }

    public void getTbGoodsDetailUrl() {
        // Comparing the text form with "0" means the call goes ahead only when sourceType is 0.
        if (!"0".equals("" + sourceType))
            return;
        addDisposable(RetrofitUtils.getInstance().get(ApiResourcesService.class).tbDetailImageList(goodsId)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<String>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Loading starts when the subscription starts; onNext and onError both end
                        // it.
                        getView().showLoading();
                    }

                    @Override
                    public void onNext(List<String> list) {
                        super.onNext(list);
                        getView().finishLoading();
                        // A null result becomes an empty list, so the view always receives a list.
                        if (list == null)
                            list = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            if (!list.get(i).contains("http"))
                                list.set(i, String.format("http:%s", list.get(i)));
                        }
                        getView().getTbGoodsDetailUrl(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView().finishLoading();
                    }
                }));
    }

    public void addCollect() {
        // This reads the cached bean, so getGoodsDetail must have delivered before it is called.
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class).goodsCollectAdd(
                getAddMap(bean)
        )
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        getView().getGoodsCollectSuccess();
                    }
                }));
    }

    public void cancelCollect() {
        addDisposable(RetrofitUtils.getInstance().get(ApiEcommerceService.class).goodsCollectCancel(
                goodsId,
                "" + sourceType
        )
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        getView().getGoodsCollectDelSuccess();
                    }
                }));
    }

    private HashMap<String, Object> getAddMap(ProductDetailTaoKeBean yunCangBean) {

        HashMap<String, Object> map = new HashMap<>();
        // Fields are stringified with "", so a null field is sent as "null". goodsUrl is always
        // empty, and platform is the int sourceType rather than text.
        map.put("cover", "" + yunCangBean.getImageUrl());
        map.put("goodsId", "" + goodsId);
        map.put("goodsUrl", "");
        map.put("originalPrice", "" + yunCangBean.getPrice());
        map.put("platform", sourceType);

        map.put("presentPrice", "" + yunCangBean.getLowestCouponPrice());
        map.put("salesVolume", "" + yunCangBean.getSalesCount());
        map.put("title", "" + yunCangBean.getGoodsName());

        return map;
    }

    private HashMap<String, Object> getMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sourceType", sourceType);
        map.put("id", goodsId);
        return map;
    }

    public void tbAuthorizeCallback(String code, String state) {
        // code and state are passed through unchanged, and only success is reported to the view.
        addDisposable(RetrofitUtils.getInstance().get(ApiResourcesService.class).
                tbAuthorizeCallback(code, state)
                .compose(RxHelper.ioMain())
                .subscribeWith(new HttpFunc<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        getView().tbAuthorizeCallbackSuccess();
                    }
                }));
    }

    public void tbAuthorizeInfo() {
        // Asks about authorization for the current source type, sent as text.
        addDisposable(RetrofitUtils.getInstance().get(ApiResourcesService.class).
                tbAuthorizeInfo(""+sourceType)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<CheckAuthBean>() {
                    @Override
                    public void onNext(CheckAuthBean bean) {
                        super.onNext(bean);
                        getView().tbAuthorizeInfoSuccess(bean);
                    }
                }));
    }


}
