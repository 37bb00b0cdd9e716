/*
 * Declares the view and presenter pair for the ID-card settle-in step; the presenter checks
 * completeness with canSave and takes OCR-read card fields through saveResult.
 */
package com.valdazo.klyz.ui.shop.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.baidu.ocr.sdk.model.IDCardResult;

public interface ShopSettleInIdCardContract {
    interface IView extends BaseContract.View {
        void showBigImage(String url);

        void updateView();

        void initAccessTokenWithAkSk();

    }

    interface IPresenter extends BaseContract.Presenter<IView> {

        boolean canSave();

        void saveResult(IDCardResult result);
    }
}
