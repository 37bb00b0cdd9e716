/*
 * Pairs the confirm-order view with its presenter. The presenter loads confirmation data, submits
 * the chosen items with a pay type, and requests an order token. The view receives the data, the
 * submit result as a string list, and payment parameters through two callbacks, one taking a
 * WxBean and one taking a plain string.
 */
package com.valdazo.klyz.ui.order.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.order.bean.OrderConfirmBean;
import com.valdazo.klyz.utils.pay.WxBean;

import java.util.List;

public interface OrderConfirmContract {
    interface IView extends BaseContract.View {

        void getUserOrderConfirmDataSuccess(OrderConfirmBean orderBean);

        void getUserOrderSubmitSuccess(List<String> list);


        void payWxSuccess(WxBean wxBean);


        void payAilSuccess(String aliBean);
    }


    interface IPresenter extends BaseContract.Presenter<IView> {
        void getUserOrderConfirmData();

        void getUserOrderSubmit( List<OrderConfirmBean.ListBean>list,String payType);

        void getOrderToken();
    }
}
