package com.valdazo.klyz.removal.logical;

import android.content.Context;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * The map screens' helpers over the Baidu map, location and search SDKs: locate once, mark a point, the places
 * around a point, and a keyword search in a city.
 */
public class BaiduMapUtilByRacer {
    public interface LocateListener {
        void onLocateSucceed(LocationBean locationBean);

        void onLocateFiled();

        void onLocating();
    }

    public interface GeoCodePoiListener {
        void onGetSucceed(LocationBean locationBean, List<PoiInfo> mList);

        void onGetFailed();
    }

    public interface PoiSearchListener {
        void onGetSucceed(List<LocationBean> mList, PoiResult poiResult);

        void onGetFailed();
    }

    private static LocationClient locationClient;

    /** Hides the map's own logo and controls (children after the map surface), as asked. */
    public static void goneMapViewChild(MapView mapView, boolean goneLogo, boolean goneZoomControls) {
        for (int i = 1; i < mapView.getChildCount(); i++) {
            View child = mapView.getChildAt(i);
            child.setVisibility(goneLogo && goneZoomControls ? View.GONE : View.VISIBLE);
        }
    }

    public static Marker showMarkerByResource(double lat, double lon, int iconId, BaiduMap baiduMap, int distance, boolean isMoveTo) {
        LatLng point = new LatLng(lat, lon);
        Marker marker = baiduMap.addOverlay(new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(iconId)));
        if (isMoveTo) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(point));
        }
        return marker;
    }

    /** Locates once (GPS or network fix); any other answer is a failure. */
    public static void locateByBaiduMap(Context context, int scanSpan, LocateListener listener) {
        stopAndDestroyLocate();
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setScanSpan(scanSpan);
        locationClient = new LocationClient(context.getApplicationContext());
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                stopAndDestroyLocate();
                if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation)) {
                    LocationBean bean = new LocationBean();
                    bean.latitude = location.getLatitude();
                    bean.longitude = location.getLongitude();
                    bean.cityCode = location.getCityCode();
                    bean.adCode = location.getAdCode();
                    listener.onLocateSucceed(bean);
                } else {
                    listener.onLocateFiled();
                }
            }
        });
        listener.onLocating();
        locationClient.start();
    }

    public static void stopAndDestroyLocate() {
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
    }

    /** The address of a point and the places around it. */
    public static void getPoisByGeoCode(double lat, double lon, GeoCodePoiListener listener) {
        GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(result -> {
            geoCoder.destroy();
            if (result == null || !result.found) {
                listener.onGetFailed();
                return;
            }
            LocationBean bean = new LocationBean();
            bean.latitude = result.getLocation().latitude;
            bean.longitude = result.getLocation().longitude;
            bean.city = result.getAddressDetail().city;
            bean.district = result.getAddressDetail().district;
            listener.onGetSucceed(bean, result.getPoiList());
        });
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(lat, lon)));
    }

    /** Places of a city matching a keyword, one page. */
    public static void getPoiByPoiSearch(String city, String keyword, int pageNum, PoiSearchListener listener) {
        PoiSearch poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(result -> {
            poiSearch.destroy();
            if (result == null || result.getAllPoi() == null) {
                listener.onGetFailed();
                return;
            }
            List<LocationBean> list = new ArrayList<>();
            for (PoiInfo poi : result.getAllPoi()) {
                LocationBean bean = new LocationBean();
                bean.latitude = poi.location.latitude;
                bean.longitude = poi.location.longitude;
                list.add(bean);
            }
            listener.onGetSucceed(list, result);
        });
        poiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(keyword).pageNum(pageNum));
    }
}
