/*
 * Presenter contract: loadData takes a raw map, and success and error take strings.
 */
package com.valdazo.klyz.removal.video.present;

import java.util.Map;

public interface ThumbPresent {

    void loadData(Map map);

    void success(String bean);

    void error(String str);

}
