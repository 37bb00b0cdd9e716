/*
 * Defines two view and presenter pairs. The first loads a menu of GetResourceItemBean and a list
 * of ResourcesSortBean, and the second pages ResourcesProductListBean items. The menu request and
 * the sort request each have their own success callback carrying the list. The list pair has the
 * same shape as the list pair in ProductTaoKeTbContract, minus the menu.
 */
package com.valdazo.klyz.ui.product.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.taohua.bean.GetResourceItemBean;
import com.valdazo.klyz.ui.taohua.bean.ResourcesProductListBean;
import com.valdazo.klyz.ui.taohua.bean.ResourcesSortBean;

import java.util.List;

public interface ProductTaokeOtherContract {

    interface IProductTaokeOtherView extends BaseContract.View {
        void getMenuListSuccess(List<GetResourceItemBean> list);

        void getSortListSuccess(List<ResourcesSortBean> list);
    }

    interface IProductTaokeOtherPresenter extends BaseContract.Presenter<IProductTaokeOtherView> {
        void getMenuList();
        void getSortList();
    }

    interface IProductTaokeOtherListView extends BaseContract.View {
        void updateDataList(List<ResourcesProductListBean> dataList, boolean hasMore);

        void updateEmpty(boolean emptyFlag);

        void loadMoreEnable(boolean flag);
    }

    interface IProductTaokeOtherListPresenter extends BaseContract.Presenter<IProductTaokeOtherListView> {
        void onRefresh();

        void fetchData();

    }
}
