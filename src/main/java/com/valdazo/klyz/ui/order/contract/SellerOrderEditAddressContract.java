/*
 * Declares three view callbacks for editing a seller order's address: a signal that the city list
 * has loaded, a signal that the edit is done, and delivery details as a
 * SellerOrderSendDeliverBean. The presenter adds no methods.
 */
package com.valdazo.klyz.ui.order.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.order.bean.SellerOrderSendDeliverBean;

public interface SellerOrderEditAddressContract {
    interface IView extends BaseContract.View {


        void getAllCitySuccess();

        void getSellerOrderEditAddress();


        void getDetailDataSuccess(SellerOrderSendDeliverBean orderDetailBean);



    }


    interface IPresenter extends BaseContract.Presenter<IView> {
    }
}
