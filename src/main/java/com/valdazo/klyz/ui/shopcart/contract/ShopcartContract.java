/*
 * Declares both sides of the cart screen. The view side holds the callbacks the presenter calls
 * after user actions and after each request ends. The presenter side holds the operations the view
 * starts: loading the cart and recommendations, acting on the selected goods, and changing
 * quantities.
 */
package com.valdazo.klyz.ui.shopcart.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.valdazo.klyz.ui.shopcart.bean.GetShopCartListBean;
import com.valdazo.klyz.ui.shopcart.bean.ShopcartProductBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public interface ShopcartContract {
    interface IView extends BaseContract.View {
        /**
         * 选择商铺
         */
        void selectShop(Object object, int pos);

        /**
         * 选择商品
         */
        void selectProduct(Object object, int pos);

        /**
         * 点击优惠券
         */
        void showShopCoupon();

        /**
         * 点击编辑
         */
        void showEdit();

        /**
         * 点击从购物车到店铺或者商品列表
         *
         * @param type
         */
        void showShopOrProductInfo(int type);

        /**
         * 商品加减
         *
         * @param object
         */
        void productChangeCount(Object object, int pos);

        /**
         * 查看商品
         *
         * @param originUrl
         */
        void openProductDetail(String originUrl);

        /**
         * 去结算回调
         */
        void settlement();

        /**
         * Gets one page of recommended products. The presenter calls it after each successful page
         * fetch.
         */
        void getHotDateSuccess(List<ShopcartProductBean> list);

        /**
         * Gets only the valid cart rows: each shop entry, followed by its goods. The invalid-goods
         * section is left out.
         */
        void getListDateSuccess(List<MultiItemEntity> list);

        /**
         * The presenter passes true after the cart loads or when a load fails. It passes false
         * after recommended products arrive.
         */
        void updateEmpty(boolean empty);

        void addFavoritesSuccess();

        void delSuccess();

        void failClearSuccess();

        void changeCountSuccess();

        void selectAll(boolean sel);

        void updateView();
    }

    interface IPresenter extends BaseContract.Presenter<IView> {
        void getHotDate();

        void addFavorites();

        void getListDate();

        void del();

        /**
         * 结算商品检查
         */
        void checkShopCartGoods();

        void failClear();

        /**
         * Both values are sent as given, under the keys id and goodsNumber.
         */
        void changeCount(String id, String goodsNumber);

        /**
         * Adds the item to the selection or removes it, depending on its isSel flag, and adjusts
         * the running total to match.
         */
        void selProduct(GetShopCartListBean.ShopCartGoodsResponsesBean.ShopCartGoodsListRequestsBean shopCartGoodsListRequestsBean);
    }
}
