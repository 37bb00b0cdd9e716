// Stand-in for the Baidu map search SDK's geocoder: no geocoding service here. Each request is answered on the main
// thread with the area and places a test gives (within a kilometre of the point), or "not found" when it gives none.
package com.baidu.mapapi.search.geocode;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    /** The area every point lies in, and the known places. */
    public static ReverseGeoCodeResult.AddressComponent area;
    public static final List<PoiInfo> PLACES = new ArrayList<>();
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        List<PoiInfo> near = new ArrayList<>();
        float[] metres = new float[1];
        for (PoiInfo place : PLACES) {
            Location.distanceBetween(option.location.latitude, option.location.longitude, place.location.latitude, place.location.longitude, metres);
            if (metres[0] <= 1000) near.add(place);
        }
        ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.location, area, near);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
