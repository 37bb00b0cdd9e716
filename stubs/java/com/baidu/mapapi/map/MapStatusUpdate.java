// Stand-in for the Baidu map SDK: a change of the map's view (there is no map engine to apply it here), with its new centre if any.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    final LatLng target;

    MapStatusUpdate(LatLng target) {
        this.target = target;
    }
}
