/*
 * Presenter contract: loadData takes a request map, success delivers an AliLicence and error a
 * message.
 */
package com.valdazo.klyz.removal.video.present;

import com.valdazo.klyz.removal.video.bean.AliLicence;

import java.util.Map;

public interface STSPresent {


    void success(AliLicence aliLicence);

    void error(String msg);

    void loadData(Map<String, Object> map);
}
