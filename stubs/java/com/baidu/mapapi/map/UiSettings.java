// Stand-in for the Baidu map SDK: gesture settings (there is no map engine here).
package com.baidu.mapapi.map;

public class UiSettings {
    public void setZoomGesturesEnabled(boolean enabled) {
    }
}
