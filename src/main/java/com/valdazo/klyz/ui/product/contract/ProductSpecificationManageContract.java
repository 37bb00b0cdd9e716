/*
 * Pairs a spec group list view with a presenter that loads groups and deletes one by position.
 * deleteGroupSuccess and getSpecificationGroupListSuccess report back, and the list callback
 * carries no data.
 */
package com.valdazo.klyz.ui.product.contract;

import com.belnoto.core.arch.interfaces.BaseContract;

public interface ProductSpecificationManageContract {
    interface IView extends BaseContract.View {
        void saveSuccess();

        void addGroup();

        void showDeleteGroupDialog(int position);

        void editGroup(int position);

        void deleteGroupSuccess(int position);

        void getSpecificationGroupListSuccess();
    }

    interface IPresenter extends BaseContract.Presenter<IView> {
        void getSpecificationGroupList();

        void deleteGroup(int listPosition);
    }


}
