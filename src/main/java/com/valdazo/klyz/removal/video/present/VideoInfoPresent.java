/*
 * Presenter contract with one call, videoInfo, which takes a raw parameter map.
 */
package com.valdazo.klyz.removal.video.present;

import java.util.Map;

public interface VideoInfoPresent {

    void videoInfo(Map map);

}
