/*
 * Declares the view and presenter pair for the bank-card settle-in step; the presenter interface
 * adds no methods, so callers use the concrete presenter.
 */
package com.valdazo.klyz.ui.shop.contract;

import com.belnoto.core.arch.interfaces.BaseContract;

public interface ShopSettleInBankContract {
    interface IView extends BaseContract.View {
        void back();

        void CloseDialog();

        void showDialog();

        void updateView();

        void showBigImage(String url);

        void initAccessTokenWithAkSk();
    }

    interface IPresenter extends BaseContract.Presenter<IView> {

    }
}
