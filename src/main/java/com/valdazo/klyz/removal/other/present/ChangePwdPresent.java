/*
 * Contract for the password-change presenter; results come back through ChangePwdView, not return
 * values.
 */
package com.valdazo.klyz.removal.other.present;

import android.content.Context;

import java.util.Map;

public interface ChangePwdPresent {
    //获取验证码
    void getCode(Map pMobile, Context context);
    /**
     * ChangePresentImpl puts these three strings, in order, into the request's inner object.
     */
    void checkPhone(String telephone, String verify, String token, Context context);
    void setPwd(Map pPwd, Context context);
    void xiugai(Map pPwd,Context context);

}
