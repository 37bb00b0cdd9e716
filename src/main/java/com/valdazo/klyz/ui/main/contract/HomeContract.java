/*
 * Declares what the home screen view and presenter exchange: a refresh request goes in, and home
 * data, product pages with a refresh flag, load-more state and empty state come out.
 */
package com.valdazo.klyz.ui.main.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.main.bean.HomeBean;
import com.valdazo.klyz.ui.product.bean.ProductMoreSortSearchListBean;

import java.util.List;

public interface HomeContract {

    interface IView extends BaseContract.View{
        void updateEmpty(boolean isEmpty);

        void loadMoreEnable(boolean enable);

        void getProductListSuccess(List<ProductMoreSortSearchListBean> list, boolean refresh);

        void getHomeData(HomeBean bean);

    }

    interface IPresenter extends BaseContract.Presenter<IView>{
        void onRefresh();
    }
}
