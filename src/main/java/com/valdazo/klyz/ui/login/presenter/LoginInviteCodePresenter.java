/*
 * Holds the data passed in with an invite-code screen and, on register, shows a toast chosen by
 * login type and reports success to the view. initData must run before register, because register
 * reads the fields that initData fills.
 */
package com.valdazo.klyz.ui.login.presenter;

import android.content.Intent;

import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BasePresenter;
import com.valdazo.klyz.ui.login.contract.LoginInviteCodeContract;

public class LoginInviteCodePresenter extends BasePresenter<LoginInviteCodeContract.IView>
        implements LoginInviteCodeContract.IPresenter {

    //登录类型 1：一键登录 3：手机号验证码登录
    public int loginType = 0;
    /**
     * Filled by initData; a string extra that is absent from the intent leaves the field null
     * rather than the empty default.
     */
    public String phone="", verificationCode="",shanyanToken="";

    @Override
    public boolean initData(Intent intent) {
        loginType = intent.getIntExtra("loginType", 1);
        phone = intent.getStringExtra("phone");
        verificationCode = intent.getStringExtra("verificationCode");
        shanyanToken = intent.getStringExtra("shanyanToken");
        return true;
    }

    public void register(String inviteCode) {

        if (loginType == 1){
            ToastBaseUtil.showMessage("一键注册成功，调用登陆接口"+shanyanToken);
        }else if (loginType == 3){
            ToastBaseUtil.showMessage("手机号验证码注册成功，调用登陆接口"+phone+"\n"+verificationCode);
        }


        getView().registerSuccess(loginType);
    }

}
