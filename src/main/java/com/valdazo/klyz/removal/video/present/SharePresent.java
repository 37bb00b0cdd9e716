/*
 * Presenter contract with one call, shareCount, which takes a raw parameter map.
 */
package com.valdazo.klyz.removal.video.present;

import java.util.Map;

public interface SharePresent {


    void shareCount(Map map);

}
