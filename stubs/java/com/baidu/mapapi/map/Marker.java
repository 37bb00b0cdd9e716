// Stand-in for the Baidu map SDK: a marker on the map (nothing is drawn here).
package com.baidu.mapapi.map;

public class Marker {
    public void remove() {
    }
}
