/*
 * Declares the view and presenter pair for a shop detail screen: the presenter loads the shop and
 * its follow state and toggles following, and tells the view through these callbacks when each
 * step finishes.
 */
package com.valdazo.klyz.ui.shop.contract;

import com.belnoto.core.arch.interfaces.BaseContract;

public interface ShopDetailContract {
    interface IView extends BaseContract.View {
        //获取详情成功
        void getShopDetailSucess();

        //关注成功
        void shopcollectionFollowSucess();

        void updateFirstView();

        void showHome();

        void showAllGoods();

        void showGoodsType();

        void showCustomerService();


    }

    interface IPresenter extends BaseContract.Presenter<IView> {
        //商家详情
        void getShopDetail();

        //商家关注
        void shopcollectionFollow();

        //商家关注状态
        void shopcollectionFollowState();
    }
}
