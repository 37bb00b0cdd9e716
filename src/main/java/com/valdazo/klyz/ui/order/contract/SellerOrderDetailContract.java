/*
 * Links a seller order detail view to a presenter whose getOrderDetail takes no arguments. The
 * result arrives as a SellerOrderDetailBean through the view's success callback.
 */
package com.valdazo.klyz.ui.order.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.order.bean.SellerOrderDetailBean;

public interface SellerOrderDetailContract {
    interface IView extends BaseContract.View {


        void getOrderDetailDataSuccess(SellerOrderDetailBean orderDetailBean);
    }


    interface IPresenter extends BaseContract.Presenter<IView> {
        void getOrderDetail();
    }
}
