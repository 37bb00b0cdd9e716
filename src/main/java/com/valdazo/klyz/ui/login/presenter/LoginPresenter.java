/*
 * Forwards login requests back to the view: one-key and verification-code logins both go to the
 * view's onChangeInviteCode overloads.
 */
package com.valdazo.klyz.ui.login.presenter;

import android.content.Intent;

import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.ui.login.contract.LoginContract;

public class LoginPresenter extends BasePresenter<LoginContract.ILoginPsdView> implements
        LoginContract.IPresenter {

    @Override
    public boolean initData(Intent intent) {
        return true;
    }

    public void loginByOneKeyLogin(int loginType, String token) {
        getView().onChangeInviteCode(loginType,token);
    }

    public void loginByVerificationCode(int loginType, String phone, String verificationCode) {
        // The view overload takes phone and code first and the type last, so the argument order
        // changes here.
        getView().onChangeInviteCode(phone,verificationCode,loginType);
    }

    public void loginByPhonePsd(int loginType, String phone, String password) {
    }
}
