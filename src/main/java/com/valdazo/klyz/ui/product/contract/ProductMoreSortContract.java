/*
 * Defines two view and presenter pairs for a category browser. The left pair loads the list of
 * GoodsTypeBean categories, and the right pair's view receives product lists and category item
 * lists. IRightPresenter adds no methods to BaseContract.Presenter, so it declares no requests of
 * its own.
 */
package com.valdazo.klyz.ui.product.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.product.bean.GoodsTypeBean;
import com.valdazo.klyz.ui.product.bean.ProductMoreSortSearchListBean;
import com.valdazo.klyz.ui.shop.bean.ShopCategoryOpenBean;

import java.util.List;

public interface ProductMoreSortContract {
    interface IView extends BaseContract.View {
        void getSortListSuccess(List<GoodsTypeBean> bean);
    }

    interface IPresenter extends BaseContract.Presenter<IView> {
        /**
         * 获取分类列表
         */
        void getSortList();

    }
    //----------right-----------------

    interface IRightView extends BaseContract.View {
        void getProductList(List<ProductMoreSortSearchListBean> moreProductsList);
        void getProductMoreSortItemList(List<ShopCategoryOpenBean> list);

    }

    interface IRightPresenter extends BaseContract.Presenter<IRightView> {

    }


}
