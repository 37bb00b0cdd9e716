/*
 * Report outcomes arrive as a StatusBean on success or a message on failure.
 */
package com.valdazo.klyz.removal.other.present;

import com.valdazo.klyz.ui.login.bean.StatusBean;

/**
 * 举报
 */

public interface ReportView {
    //举报
    void success(StatusBean o);
    void fail(String msg);
}
