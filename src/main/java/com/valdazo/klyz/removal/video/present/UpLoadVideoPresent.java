/*
 * Presenter contract: loadData takes a parameter map, and success and error receive strings.
 */
package com.valdazo.klyz.removal.video.present;

import java.util.Map;

public interface UpLoadVideoPresent {

    void loadData(Map<String, Object> params);

    void success(String bean);

    void error(String msg);
}
