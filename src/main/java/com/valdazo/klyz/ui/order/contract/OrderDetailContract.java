package com.valdazo.klyz.ui.order.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.order.bean.OrderDetailBean;

/**
 * Couples the order detail view with a presenter that loads one order and deletes it, cancels it
 * or confirms its receipt. None of the presenter methods take an order id, so the target order
 * comes from state the presenter holds. Each action reports back through its matching success
 * callback on the view.
 */
public interface OrderDetailContract {
    interface IView extends BaseContract.View {

        void getOrderDetailDataSuccess(OrderDetailBean orderBean);


        void getUserOrderPaySuccess();


        void getUserOrderDelSuccess();


        void getUserOrderCancelSuccess();


        void getUserOrderReceiveSuccess();


        void getOrderDelayReceiveTimeSuccess(String data);
    }


    interface IPresenter extends BaseContract.Presenter<IView> {
        void getUserOrderDetail();
        void getUserOrderDel();
        void getUserOrderCancel(String cancelType);
        void getUserOrderReceive();
    }
}
