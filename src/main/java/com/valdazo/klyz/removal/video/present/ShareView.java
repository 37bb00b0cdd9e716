/*
 * View callbacks: sucsess receives a StatusBean and error receives a result string.
 */
package com.valdazo.klyz.removal.video.present;

import com.valdazo.klyz.ui.login.bean.StatusBean;

public interface ShareView {
    void sucsess(StatusBean bean);

    void error(String result);
}
