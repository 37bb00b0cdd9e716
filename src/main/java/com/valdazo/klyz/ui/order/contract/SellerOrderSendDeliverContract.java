/*
 * Declares three view callbacks for a seller shipping screen: delivery details as a
 * SellerOrderSendDeliverBean, a single ShipperVOSBean for the logistics code, and a signal that
 * the shipment was sent. The presenter adds no methods.
 */
package com.valdazo.klyz.ui.order.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.order.bean.SellerExpressListBean;
import com.valdazo.klyz.ui.order.bean.SellerOrderSendDeliverBean;

public interface SellerOrderSendDeliverContract {
    interface IView extends BaseContract.View {


        void getDetailDataSuccess(SellerOrderSendDeliverBean orderDetailBean);

        void getOrderLogisticsCode(SellerExpressListBean.ShipperVOSBean result);

        void sendDeliverSuccess();
    }


    interface IPresenter extends BaseContract.Presenter<IView> {
    }
}
