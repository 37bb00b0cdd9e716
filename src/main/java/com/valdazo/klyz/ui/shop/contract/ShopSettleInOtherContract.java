/*
 * Declares the view and presenter pair for a settle-in photo step whose view picks photos, shows a
 * progress dialog and enlarges an image.
 */
package com.valdazo.klyz.ui.shop.contract;

import com.belnoto.core.arch.interfaces.BaseContract;

public interface ShopSettleInOtherContract {
    interface IView extends BaseContract.View {
        void back();

        void CloseDialog();

        void showDialog();

        void updateView();

        void showBigImage(String url);

        void openSelectPhoto();
    }

    interface IPresenter extends BaseContract.Presenter<IView> {

    }
}
