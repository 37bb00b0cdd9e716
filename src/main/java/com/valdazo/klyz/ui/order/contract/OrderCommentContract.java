/*
 * Declares the view callbacks for commenting on orders: one signals that a comment was added, and
 * one delivers OrderCommentBean items. The presenter adds no methods.
 */
package com.valdazo.klyz.ui.order.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.order.bean.OrderCommentBean;

import java.util.List;

public interface OrderCommentContract {
    interface IView extends BaseContract.View {


        void getUserOrderCommentAddSuccess();

        void getOrderListData(List<OrderCommentBean> orderCommentBeans);
    }


    interface IPresenter extends BaseContract.Presenter<IView> {
    }
}
