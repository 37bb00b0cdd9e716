/*
 * Pairs a freight template editor view with a presenter whose save reports back through
 * saveSuccess.
 */
package com.valdazo.klyz.ui.product.contract;

import com.belnoto.core.arch.interfaces.BaseContract;

public interface ProductFreightTemplateAddContract {

    interface IView extends BaseContract.View {
        void saveSuccess();

        void updateView();
    }

    interface IPresenter extends BaseContract.Presenter<IView> {
        void save();
    }
}
