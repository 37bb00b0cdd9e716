/*
 * Declares a paged comment list view. It takes OrderMyCommentListBean.ListBean lists with an
 * isAppend flag, an empty-state update and a load-more switch. The presenter declares nothing
 * beyond the base contract.
 */
package com.valdazo.klyz.ui.order.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.order.bean.OrderMyCommentListBean;

import java.util.List;

public interface OrderMyCommentListContract {
    interface IView extends BaseContract.View {





        void getCommentDataList(List<OrderMyCommentListBean.ListBean> dataList,boolean isAppend);
        void  updateEmpty(boolean isAppend);
        void loadMoreEnable(boolean isTrue);


    }


    interface IPresenter extends BaseContract.Presenter<IView> {

    }
}
