/*
 * Gives the collected-product view callbacks for a product list with a more flag, an empty state
 * and a load-more toggle, while its presenter adds nothing beyond the base presenter.
 */
package com.valdazo.klyz.ui.mine.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.mine.bean.CollectProductBean;

import java.util.List;

public interface CollectProductContract {
    interface IPresenter extends BaseContract.Presenter<CollectProductContract.IView>{
    }
    interface IView extends BaseContract.View{
        void updateEmpty(boolean empty);
        void loadMoreEnable(boolean enable);
        void getProductListSuccess(List<CollectProductBean> datas, boolean more);
    }

}
