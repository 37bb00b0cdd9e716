/*
 * Declares a paged list view for OrderTaoKeBean items, fed with an isAppend flag, plus empty-state
 * and load-more controls. Its presenter adds nothing to the base contract.
 */
package com.valdazo.klyz.ui.order.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.order.bean.OrderTaoKeBean;

import java.util.List;

public interface OrderTaoKeListContract {
    interface IView extends BaseContract.View {


        void updateDataList(List<OrderTaoKeBean> dataList,boolean isAppend);
        void  updateEmpty(boolean isAppend);
        void loadMoreEnable(boolean isTrue);

    }


    interface IPresenter extends BaseContract.Presenter<IView> {
    }
}
