/*
 * Certification presenter contract; unlike ExamineInfoPresent, loadData also takes a Context and
 * results are CertificationInfoBean.
 */
package com.valdazo.klyz.removal.other.present;

import android.content.Context;

import com.valdazo.klyz.removal.other.bean.CertificationInfoBean;

import okhttp3.RequestBody;

public interface ExaminePresent {
    void loadData(RequestBody requestBody, Context context);
    void success(CertificationInfoBean result);
    void error(String msg);

}
