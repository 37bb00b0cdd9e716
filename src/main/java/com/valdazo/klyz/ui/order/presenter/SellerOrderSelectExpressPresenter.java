/*
 * Loads the express carrier list from the order service and passes it unchanged to the view.
 * initData only records the order id from the launching Intent.
 */
package com.valdazo.klyz.ui.order.presenter;

import android.content.Intent;

import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.api.ApiOrderService;
import com.valdazo.klyz.ui.order.bean.SellerExpressListBean;
import com.valdazo.klyz.ui.order.contract.SellerOrderSelectExpressContract;

import java.util.List;

public class SellerOrderSelectExpressPresenter extends BasePresenter<SellerOrderSelectExpressContract.IView> implements SellerOrderSelectExpressContract.IPresenter {
    String orderId = "";

    @Override
    public boolean initData(Intent intent) {
        orderId = intent.getStringExtra("orderId");
        return true;
    }

    public void getExpressList() {
        // The request takes no parameters, and only success reaches the view. On error nothing
        // beyond the base handler runs, so the view keeps whatever it already showed.
        addDisposable(RetrofitUtils.getInstance().get(ApiOrderService.class).getExpressList()
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<List<SellerExpressListBean>>() {
                    @Override
                    public void onNext(List<SellerExpressListBean> sellerExpressListBeans) {
                        super.onNext(sellerExpressListBeans);
                        getView().getExpressListSuccess(sellerExpressListBeans);
                    }
                }));
    }
}
