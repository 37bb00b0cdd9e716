/*
 * MVP contract whose view gets a single registerSuccess callback with a request type, while the
 * presenter adds nothing to the base presenter.
 */
package com.valdazo.klyz.ui.login.contract;

import com.belnoto.core.arch.interfaces.BaseContract;

public interface LoginInviteCodeContract {

    interface IView extends BaseContract.View{
        void registerSuccess(int requestType);

    }

    interface IPresenter extends BaseContract.Presenter<IView>{
    }
}
