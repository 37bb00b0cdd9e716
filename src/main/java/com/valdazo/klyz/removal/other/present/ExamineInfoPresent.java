/*
 * Authentication-info presenter contract; success and error are public, so results can be pushed
 * without a request.
 */
package com.valdazo.klyz.removal.other.present;

import com.valdazo.klyz.removal.other.bean.UserAuthenticationInfo;

import okhttp3.RequestBody;

/**
 * 实名认证信息
 */

public interface ExamineInfoPresent {
    void loadData(RequestBody params);
    void success(UserAuthenticationInfo result);
    void error(String msg);

}
