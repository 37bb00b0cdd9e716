/*
 * Gives the express selection view one callback, which receives the list of SellerExpressListBean
 * entries. The presenter declares nothing beyond the base contract.
 */
package com.valdazo.klyz.ui.order.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.order.bean.SellerExpressListBean;

import java.util.List;

public interface SellerOrderSelectExpressContract {
    interface IView extends BaseContract.View {

        void getExpressListSuccess(List<SellerExpressListBean> orderBeans);
    }


    interface IPresenter extends BaseContract.Presenter<IView> {

    }
}
