/*
 * Paged product search results contract: the view takes each page with a refresh flag, and
 * separate switches for load-more and the empty state.
 */
package com.valdazo.klyz.ui.search.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.product.bean.ProductMoreSortSearchListBean;

import java.util.List;

public interface SearchHomeResultProductContract {
    interface IView extends BaseContract.View {

        void updateDataList(List<ProductMoreSortSearchListBean> list, boolean isRefresh);

        void loadMoreEnable(boolean b);

        void updateEmpty(boolean b);
    }

    interface IPresenter extends BaseContract.Presenter<IView> {

    }
}
