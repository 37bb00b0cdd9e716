/*
 * Pairs a paged resource product list view with a presenter offering refresh, fetch and menu
 * loading. getResourceMenuList has the same name on both sides: the presenter form takes nothing,
 * while the view form receives the GetResourceItemBean list. Pages arrive through updateDataList
 * with a hasMore flag.
 */
package com.valdazo.klyz.ui.product.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.taohua.bean.GetResourceItemBean;
import com.valdazo.klyz.ui.taohua.bean.ResourcesProductListBean;

import java.util.List;

public interface ProductTaoKeTbContract {
    interface IProductTaoKeTbListView extends BaseContract.View {
        void updateDataList(List<ResourcesProductListBean> dataList, boolean hasMore);

        void updateEmpty(boolean emptyFlag);

        void loadMoreEnable(boolean flag);

        void getResourceMenuList(List<GetResourceItemBean> menuList);
    }

    interface IProductTaoKeTbListPresenter extends BaseContract.Presenter<IProductTaoKeTbListView> {
        void onRefresh();

        void fetchData();

        void getResourceMenuList();
    }
}
