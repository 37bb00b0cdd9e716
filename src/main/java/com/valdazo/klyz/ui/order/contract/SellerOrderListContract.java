/*
 * Declares a paged seller order list view that takes SellerOrderBean lists with an isAppend flag,
 * plus empty-state and load-more controls. The presenter adds nothing to the base contract.
 */
package com.valdazo.klyz.ui.order.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.order.bean.SellerOrderBean;

import java.util.List;

public interface SellerOrderListContract {
    interface IView extends BaseContract.View {


        void getOrderDataList(List<SellerOrderBean> orderBeans,boolean isAppend);
        void  updateEmpty(boolean isAppend);
        void loadMoreEnable(boolean isTrue);

    }

    interface IPresenter extends BaseContract.Presenter<IView> {

    }
}
