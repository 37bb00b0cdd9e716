/*
 * Paged product list contract: the view takes each page with a refresh flag, plus separate
 * switches for load-more and the empty state.
 */
package com.valdazo.klyz.ui.search.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.taohua.bean.ResourcesProductListBean;

import java.util.List;

public interface SearchTaohuaProductContract {
    interface IView extends BaseContract.View {

        void updateDataList(List<ResourcesProductListBean> list, boolean isRefresh);

        void loadMoreEnable(boolean b);

        void updateEmpty(boolean b);
    }

    interface IPresenter extends BaseContract.Presenter<IView> {

    }
}
