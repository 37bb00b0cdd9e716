// Stand-in for the Baidu map search SDK: a place (name, city, position).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public LatLng location;
    public String name;
    public String city;

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }
}
