/*
 * Pairs a paged recommendation list view with a presenter that declares nothing beyond
 * BaseContract.Presenter. The view gets each page with a hasMore flag, plus empty and load-more
 * state.
 */
package com.valdazo.klyz.ui.product.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.product.bean.yuncang.ProductRecommendListBean;

import java.util.List;

public interface ProductRecommendListContract {
    interface IView  extends BaseContract.View {
        void updateDataList(List<ProductRecommendListBean.ProductRecommendItemBean> dataList, boolean hasMore);

        void updateEmpty(boolean emptyFlag);

        void loadMoreEnable(boolean flag);

    }

    interface IPresenter  extends BaseContract.Presenter<IView> {

    }
}
