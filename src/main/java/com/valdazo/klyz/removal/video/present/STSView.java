/*
 * View callbacks that receive either an AliLicence or an error message string.
 */
package com.valdazo.klyz.removal.video.present;

import com.valdazo.klyz.removal.video.bean.AliLicence;

public interface STSView {

    void loadData(AliLicence aliLicence);

    void onError(String msg);

}
