/*
 * Declares the view and presenter pair for the business-license settle-in step; the presenter
 * reports completeness with canSave and fills its fields from a raw OCR response through
 * saveResult.
 */
package com.valdazo.klyz.ui.shop.contract;

import com.belnoto.core.arch.interfaces.BaseContract;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public interface ShopSettleInLicenseContract {
    interface IView extends BaseContract.View {
        void back();

        void showBigImage(String url);

        void updateView();


        void initAccessTokenWithAkSk();

    }

    interface IPresenter extends BaseContract.Presenter<IView> {

        boolean canSave();

        void saveResult(OcrResponseResult result);
    }
}
