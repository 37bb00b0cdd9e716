/*
 * Receives the authentication info result or an error message string.
 */
package com.valdazo.klyz.removal.other.present;

import com.valdazo.klyz.removal.other.bean.UserAuthenticationInfo;

/**
 * 实名认证信息
 */

public interface ExamineInfoView {
    void success(UserAuthenticationInfo result);
    void error(String result);
}
