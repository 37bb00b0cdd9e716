/*
 * Pairs a goods detail view with a presenter whose only declared request is getGoodsDetail.
 * getGoodsDetailSuccess delivers the ProductDetailTaoKeBean itself, and tbAuthorizeInfoSuccess
 * delivers a CheckAuthBean. The authorization, URL-list and collect callbacks have no matching
 * request in IPresenter.
 */
package com.valdazo.klyz.ui.product.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.product.bean.ProductDetailTaoKeBean;
import com.valdazo.klyz.ui.taohua.bean.CheckAuthBean;

import java.util.List;

public interface ProductDetailTaoKeContract {
    interface IView extends BaseContract.View {

        //淘宝授权信息
        void tbAuthorizeInfoSuccess(CheckAuthBean checkAuthBean);

        //淘宝授权回调
        void tbAuthorizeCallbackSuccess();

        /**
         * 获取商品发布数据
         */
        void getGoodsDetailSuccess(ProductDetailTaoKeBean bean);

        void getTbGoodsDetailUrl(List<String> urlList);

        void getGoodsCollectSuccess();

        void getGoodsCollectDelSuccess();
    }

    interface IPresenter extends BaseContract.Presenter<IView> {
        /**
         * 获取商品发布数据
         */
        void getGoodsDetail();


    }
}
