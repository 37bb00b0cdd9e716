/*
 * Receives a CertificationInfoBean result or an error message.
 */
package com.valdazo.klyz.removal.other.present;

import com.valdazo.klyz.removal.other.bean.CertificationInfoBean;

public interface ExamineView {
    void success(CertificationInfoBean result);
    void error(String result);
}
