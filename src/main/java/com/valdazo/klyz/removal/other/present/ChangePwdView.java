/*
 * Callbacks a password screen receives; commitPwd serves both the forgot-password and
 * change-password results.
 */
package com.valdazo.klyz.removal.other.present;

import com.valdazo.klyz.ui.login.bean.StatusBean;

public interface ChangePwdView {
    void successCode(StatusBean s);
    void successCheckPhone(StatusBean s);
    void commitPwd(StatusBean s);
    void error(String msg);
}
