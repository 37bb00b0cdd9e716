/*
 * Drives a paged list of seller orders in two modes chosen by orderStatus. The value "-1" means
 * search mode, and any other value lists orders filtered by status. onRefresh resets the cursor
 * and reloads, and fetchData builds the request for the current mode and page. Each response sets
 * the next cursor and whether more pages can load. cursor, isRefresh and search are shared across
 * calls, so fetchData continues from where the last response left off until onRefresh resets them.
 */
package com.valdazo.klyz.ui.order.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.common.module.ResponseBean;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiOrderService;
import com.valdazo.klyz.ui.order.bean.SellerOrderListBean;
import com.valdazo.klyz.ui.order.contract.SellerOrderListContract;

import io.reactivex.Observable;

import java.util.HashMap;

public class SellerOrderListPresenter extends BasePresenter<SellerOrderListContract.IView> implements SellerOrderListContract.IPresenter {

    /**
     * "-1" marks the first page going out and, when returned by the server, the end of the list.
     * It is never sent as a parameter.
     */
    private String cursor = "-1";
    private int limit = 10;
    public String orderStatus = "0";

    public boolean isSearchOperate() {
        return "-1".equals(orderStatus);
    }

    private String search = "";
    /**
     * True while the next response should replace the list rather than extend it. It turns false
     * only after a page that reports more pages.
     */
    private boolean isRefresh = true;

    @Override
    public boolean initData(Intent intent) {
        // A missing "type" extra yields null, which is not "-1", so the screen starts in status
        // mode.
        orderStatus = intent.getStringExtra("type");
        search = intent.getStringExtra("search");
        return true;
    }

    public void search(String search) {
        this.search = search;
        onRefresh();
    }

    public void onRefresh() {
        cursor = "-1";
        isRefresh = true;
        fetchData();
    }

    public void fetchData() {
        Observable<ResponseBean<SellerOrderListBean>> observable;
        if (isSearchOperate()) {
            // In search mode an empty or null query sends nothing and leaves the view unchanged.
            if (TextUtils.isEmpty(search)) return;
            observable = RetrofitUtils.getInstance().get(ApiOrderService.class)
                    .getSellerOrderSearchList(getSearchMap());
        } else {
            observable = RetrofitUtils.getInstance().get(ApiOrderService.class)
                    .getSellerOrderList(getMap());
        }
        addDisposable(observable
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<SellerOrderListBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Only first-page requests show the loading state; load-more requests skip
                        // it.
                        if ("-1".equals("" + cursor)) getView().showLoading();
                    }

                    @Override
                    public void onNext(SellerOrderListBean sellerOrderListBean) {
                        super.onNext(sellerOrderListBean);
                        if (getView() == null) return;
                        getView().finishLoading();
                        cursor = sellerOrderListBean.getCursor();
                        getView().getOrderDataList(sellerOrderListBean.getList(), isRefresh);
                        // Example: a first page returning cursor "c2" enables load more and clears
                        // isRefresh, so the next fetchData sends cursor "c2" and the view appends.
                        // A page returning "-1" disables load more.
                        if ("-1".equals("" + cursor)) {
                            getView().loadMoreEnable(false);
                        } else {
                            getView().loadMoreEnable(true);
                            isRefresh = false;
                        }
                        getView().updateEmpty(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() == null) return;
                        getView().finishLoading();
                        getView().updateEmpty(true);
                    }
                }));
    }

    private HashMap<String, Object> getMap() {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (!"-1".equals(cursor)) hashMap.put("cursor", cursor);
        hashMap.put("limit", limit);
        // Status "0" omits the filter entirely; "2", for example, is sent as orderStatus=2.
        if (!"0".equals(orderStatus)) hashMap.put("orderStatus", orderStatus);
        return hashMap;
    }

    private HashMap<String, Object> getSearchMap() {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (!"-1".equals(cursor)) hashMap.put("cursor", cursor);
        hashMap.put("limit", limit);
        hashMap.put("search", search);
        return hashMap;
    }


}
