/*
 * Mirrors the home contract for a second home screen and adds a goodsTypeList callback for
 * category lists, while HomeYunCangPresenter drives the other callbacks from onRefresh.
 */
package com.valdazo.klyz.ui.main.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.main.bean.HomeBean;
import com.valdazo.klyz.ui.product.bean.ProductMoreSortSearchListBean;
import com.valdazo.klyz.ui.shop.bean.ShopCategoryOpenBean;

import java.util.List;

public interface HomeYunCangContract {

    interface IView extends BaseContract.View{
        void updateEmpty(boolean isEmpty);

        void loadMoreEnable(boolean enable);

        /**
         * Presenters pass refresh as pageNum == 1, read before pageNum advances.
         */
        void getProductListSuccess(List<ProductMoreSortSearchListBean> list, boolean refresh);

        void getHomeData(HomeBean bean);

        void goodsTypeList(List<ShopCategoryOpenBean> data);

    }

    interface IPresenter extends BaseContract.Presenter<IView>{
        void onRefresh();
    }
}
