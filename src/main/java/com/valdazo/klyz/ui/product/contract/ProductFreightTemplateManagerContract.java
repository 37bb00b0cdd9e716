/*
 * Pairs a freight template list view with a presenter that loads the list and deletes entries by
 * adapter position.
 */
package com.valdazo.klyz.ui.product.contract;

import com.belnoto.core.arch.interfaces.BaseContract;

public interface ProductFreightTemplateManagerContract {
    interface IView extends BaseContract.View {
        void saveSuccess();

        void addFreightTemplate();

        void showDeleteFreightTemplateDialog(int adapterPosition);

        void editFreightTemplate(int adapterPosition);

        void deleteFreightTemplateSuccess(int adapterPosition);

        void getFreightTemplateListSuccess();
    }

    interface IPresenter extends BaseContract.  Presenter<IView> {
        void getFreightTemplateList();

        /**
         * deleteFreightTemplateSuccess takes a position of the same kind, which lets the view
         * identify the removed row.
         */
        void deleteFreightTemplate(int adapterPosition);
    }
}
