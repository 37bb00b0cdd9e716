// Stand-in for the Baidu map search SDK: a reverse-geocode answer (the area of a point and the places around it, or "not found").
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class ReverseGeoCodeResult {
    public static class AddressComponent {
        public String city;
        public String district;
    }

    public final boolean found;
    private final LatLng location;
    private final AddressComponent area;
    private final List<PoiInfo> places;

    ReverseGeoCodeResult(LatLng location, AddressComponent area, List<PoiInfo> places) {
        this.found = area != null;
        this.location = location;
        this.area = area;
        this.places = places;
    }

    public LatLng getLocation() {
        return location;
    }

    public AddressComponent getAddressDetail() {
        return area;
    }

    public List<PoiInfo> getPoiList() {
        return places;
    }
}
