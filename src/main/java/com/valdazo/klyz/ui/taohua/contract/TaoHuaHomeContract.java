/*
 * Groups MVP view and presenter interfaces for the home screen. IView receives the home data and
 * the sort list, and IPresenter requests the sort list. A second pair serves a paged product list.
 * Its presenter handles refresh and next-page requests, and its view is told to update the list,
 * enable or disable loading more, and show or hide the empty state.
 */
package com.valdazo.klyz.ui.taohua.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.taohua.bean.GetTaoHuaHomeBean;
import com.valdazo.klyz.ui.taohua.bean.ResourcesProductListBean;
import com.valdazo.klyz.ui.taohua.bean.ResourcesSortBean;

import java.util.List;

public interface TaoHuaHomeContract {

    interface IView extends BaseContract.View {

        void getHome(List<GetTaoHuaHomeBean> data);

        void getSortListSuccess(List<ResourcesSortBean> data);
    }

    interface IPresenter extends BaseContract.Presenter<IView> {
        /***
         *获取分类数据
         */
        void getSortList();
    }


    interface IProductListView extends BaseContract.View {
        /***
         * 更新列表
         */
        void updateDataList(List<ResourcesProductListBean> list, boolean b);

        /**
         * 加载更多
         */
        void loadMoreEnable(boolean b);

        /***
         * 更新页面是否为空
         */
        void updateEmpty(boolean isEmpty);
    }

    interface IProductListPresenter extends BaseContract.Presenter<IProductListView> {

        /**
         * 下拉刷新
         */
        void onRefreshProductList();

        /**
         * 加载更多
         */
        void getNextPageProductList();
    }
}
