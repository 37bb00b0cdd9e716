/*
 * Declares the callbacks that login screens use to drive their host: one-key login, closing,
 * switching between phone, code and password screens, and submitting credentials.
 */
package com.valdazo.klyz.ui.login.interf;

public interface SwitchHomeFuc {

    //一键注册
    void onOneKeyLoginRegister();

    //关闭
    void onCloseListener();

    //切换到验证码登录
    void onChangeLoginByVerificationCode(String phone);

    //切换到手机号登录
    void onChangeLoginByPhoneListener(String phone);

    //验证码登录
    void onLoginByPhoneVerificationCode(String phone,String verificationCode);

    //判断手机号是否有登录密码
    void hasLoginPsdByPhone(String phone);

    //密码登录
    void onLoginByPhonePsd(String phone,String password);

    void sendMessage(String phone);
}
