/*
 * Declares a paged view for ProductCommentBean.ListBean reviews, fed with an isAppend flag, plus
 * empty-state and load-more controls. The presenter adds nothing to the base contract.
 */
package com.valdazo.klyz.ui.order.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.order.bean.ProductCommentBean;

import java.util.List;

public interface ProductCommentListContract {
    interface IView extends BaseContract.View {






        void getCommentDataList(List<ProductCommentBean.ListBean> dataList,boolean isAppend);
        void  updateEmpty(boolean isAppend);
        void loadMoreEnable(boolean isTrue);

    }


    interface IPresenter extends BaseContract.Presenter<IView> {

    }
}
