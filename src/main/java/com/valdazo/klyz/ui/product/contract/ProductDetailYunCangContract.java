/*
 * Pairs a goods detail view with a presenter that declares getGoodsDetail; the detail result
 * arrives with its banner items already split into image and video lists. The view also receives a
 * page of products and paging state through updateEmpty and loadMoreEnable.
 */
package com.valdazo.klyz.ui.product.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.product.bean.ProductDetailYunCangBean;
import com.valdazo.klyz.ui.product.bean.ProductMoreSortSearchListBean;
import com.valdazo.klyz.ui.product.bean.yuncang.ProductYunCangBannerBean;

import java.util.List;

public interface ProductDetailYunCangContract {
    interface IView extends BaseContract.View {
        /**
         * 获取商品发布数据
         */
        void getGoodsDetailSuccess(ProductDetailYunCangBean bean, List<ProductYunCangBannerBean> imageList, List<ProductYunCangBannerBean> videoList, boolean showLoading);

        void getGoodsCollectSuccess();

        void getProductListSuccess(List<ProductMoreSortSearchListBean> dataList, boolean b);

        void updateEmpty(boolean emptyFlag);

        void loadMoreEnable(boolean flag);

        void getGoodsCollectDelSuccess();
    }

    interface IPresenter extends BaseContract.Presenter<IView> {
        /**
         * 获取商品发布数据
         */
        void getGoodsDetail();
    }
}
