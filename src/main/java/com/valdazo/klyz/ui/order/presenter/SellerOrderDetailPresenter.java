/*
 * Loads one seller order's detail for a screen. initData keeps the order id from the launching
 * Intent, and getOrderDetail later sends that id to the order service and passes the result to the
 * view, showing a loading state while the request runs.
 */
package com.valdazo.klyz.ui.order.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiOrderService;
import com.valdazo.klyz.ui.order.bean.SellerOrderDetailBean;
import com.valdazo.klyz.ui.order.contract.SellerOrderDetailContract;

public class SellerOrderDetailPresenter extends BasePresenter<SellerOrderDetailContract.IView> implements SellerOrderDetailContract.IPresenter {

    /**
     * initData replaces this default. If the Intent lacks the extra, getStringExtra returns null,
     * and that null is what the request sends.
     */
    private String orderId = "";

    @Override
    public boolean initData(Intent intent) {
        orderId = intent.getStringExtra("orderId");
        return true;
    }

    @Override
    public void getOrderDetail() {
        // The loading state opened in onStart is closed on both success and error, so a failed
        // request leaves the view idle with no detail delivered.
        addDisposable(RetrofitUtils.getInstance().get(ApiOrderService.class)
                .getSellerOrderDetail(orderId)
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<SellerOrderDetailBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showLoading();
                    }

                    @Override
                    public void onNext(SellerOrderDetailBean sellerOrderDetailBean) {
                        super.onNext(sellerOrderDetailBean);
                        getView().finishLoading();
                        getView().getOrderDetailDataSuccess(sellerOrderDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().finishLoading();
                    }
                }));
    }


}
