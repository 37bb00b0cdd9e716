/*
 * Connects the order list view with a presenter that deletes an order, cancels one or confirms its
 * receipt, each by id. The view receives pages of OrderBean through getOrderDataList along with an
 * isAppend flag. It also gets empty-state and load-more toggles and one success callback per
 * action.
 */
package com.valdazo.klyz.ui.order.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.order.bean.OrderBean;

import java.util.List;

public interface OrderListContract {
    interface IView extends BaseContract.View {

        void getOrderDataList(List<OrderBean> dataList,boolean isAppend);
        void  updateEmpty(boolean isAppend);
        void loadMoreEnable(boolean isTrue);

        void getUserMultipleOrderPaySuccess();

        void getUserOrderPaySuccess();

        void getUserOrderDelSuccess();


        void getUserOrderCancelSuccess();


        void getUserOrderReceiveSuccess();


        void getOrderDelayReceiveTimeSuccess();
    }


    interface IPresenter extends BaseContract.Presenter<IView> {

        void getUserOrderDel(String orderId);
        void getUserOrderCancel(String id,String cancelType);
        void getUserOrderReceive(String id);
    }
}
