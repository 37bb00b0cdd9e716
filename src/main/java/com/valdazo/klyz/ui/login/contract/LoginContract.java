/*
 * MVP contract pairing a login view with its presenter; each view callback carries a request count
 * plus either a phone and code, a message, or the logged-in User.
 */
package com.valdazo.klyz.ui.login.contract;

import com.belnoto.common.module.User;
import com.belnoto.core.arch.interfaces.BaseContract;

public interface LoginContract {

    interface ILoginPsdView extends BaseContract.View {

        void onChangeInviteCode(String phone, String verityCode, int requestCount);

        void onChangeInviteCode(int requestCount, String message);

        void loginSuccess(int requestCount, User user);

    }

    interface IPresenter extends BaseContract.Presenter<ILoginPsdView> {
    }
}
