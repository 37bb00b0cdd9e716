/*
 * Keeps one app-wide Baidu LocationClient that asks for a fix every 10 seconds and caches the
 * latest result. init has to run before startLocation or stopLocation, because it creates the
 * client, applies the options and starts it. Each result goes through MyLocationListener. GPS,
 * network and offline fixes store the address fields, post the coordinates to the main thread for
 * saving into the user caches, and then notify the registered listeners on the main thread; error
 * results change only localMessage. Latitude is static, while longitude and the address fields
 * belong to the single instance.
 */
package com.valdazo.klyz.utils;

import android.content.Context;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.core.utils.MainThreadExecutor;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.valdazo.klyz.utils.cache.AppUserCacheUtils;

import java.util.ArrayList;
import java.util.List;

public class MyLocationManager {
    /**
     * Created by getInstance on its first call; later calls return the same object.
     */
    private static MyLocationManager myLocationManager;
    private String addr, country, province, city, district, street, adcode, town;
    /**
     * Static, unlike longitude. Both stay 0.0 until a successful fix is saved.
     */
    public static Double latitude = 0.0;
    public LocationClient mLocationClient = null;
    private MyLocationListener myListener = new MyLocationListener();
    public Double longitude = 0.0;
    /**
     * Status text for the latest result, set in onReceiveLocation for both successes and errors;
     * it is empty before any result arrives.
     */
    public String localMessage = "";

    /**
     * Called in insertion order after each successful fix. The same listener can be added twice
     * and is then called twice.
     */
    private ArrayList<OnLocationSucessListener> locationListeners = new ArrayList<>();

    /**
     * Removes whichever listener was added last, and does nothing when the list is empty.
     */
    public void removeLocationListeners() {
        if (locationListeners.size() > 0) {
            locationListeners.remove(locationListeners.size() - 1);
        }
    }

    /**
     * Removes only the first matching entry, so a listener added twice still stays once.
     */
    public void removeLocationListeners(OnLocationSucessListener listener) {
        if (locationListeners.size() > 0) {
            locationListeners.remove(listener);
        }
    }

    public void addLocationListeners(OnLocationSucessListener listener) {
        locationListeners.add(listener);
    }

    public static MyLocationManager getInstance() {
        if (myLocationManager == null) {
            myLocationManager = new MyLocationManager();
        }
        return myLocationManager;
    }

    /**
     * The SDK must be initialized before the LocationClient is built. The listener is registered
     * before start so that no result reaches the client without it.
     */
    public void init(Context context) {
        //在使用SDK各组件之前初始化context信息
        SDKInitializer.initialize(context);
        mLocationClient = new LocationClient(context);
        //声明LocationClient类
        mLocationClient.registerLocationListener(myListener);
        //注册监听函数
        LocationClientOption option = getOption();
        mLocationClient.setLocOption(option);
        startLocation();
    }

    /**
     * 配置定位
     */
    private LocationClientOption getOption() {
        // With a 10000 ms scan span, the client keeps delivering results about every 10 seconds
        // until stopLocation. The address, description and POI requests supply the fields that
        // onReceiveLocation reads.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
//设置定位模式：高精度
        option.setCoorType("GCJ02");
//设置返回经纬度坐标类型
        option.setScanSpan(10000);//设置发起定位请求的间隔，单位ms
        option.setOpenGps(true);
//使用gps
        option.setLocationNotify(true);
//GPS有效时输出GPS结果
        option.setIgnoreKillProcess(true);
//stop的时候不杀死定位进程
        option.SetIgnoreCacheException(false);
//收集Crash信息
        option.setWifiCacheTimeOut(5 * 60 * 1000);
//WiFi扫描结果的有效期，单位ms
        option.setEnableSimulateGps(false);
//过滤GPS仿真结果
        option.setNeedNewVersionRgc(true);
//需要最新版本的地址信息

        option.setIsNeedAddress(true);//需要地址信息
        option.setIsNeedLocationDescribe(true);
//需要地址描述
        option.setIsNeedLocationPoiList(true);
//需要POI列表
        return option;
    }

    /**
     * Called once per result from the client. The StringBuffer collects a readable dump of the
     * result, while the location type decides the state changes: GPS and network fixes save
     * coordinates in the first branch, offline fixes in a later one, and errors set only
     * localMessage.
     */
    private class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(final BDLocation location) {
            StringBuffer sb = new StringBuffer();
            sb.append("time : ");
            sb.append(location.getTime());
            sb.append("\nerror code : ");
//获取定位类型
            sb.append(location.getLocType());
            sb.append("\n纬度信息 : ");
            sb.append(location.getLatitude());
            sb.append("\n经度信息 : ");
            sb.append(location.getLongitude());
            sb.append("\n获取定位精度，默认值为0.0f : ");
            sb.append(location.getRadius());
            if (location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation) {// GPS或网络定位结果
                sb.append("\nspeed : ");
                sb.append(location.getSpeed());
                sb.append("\nsatellite : ");
                sb.append(location.getSatelliteNumber());
                sb.append("\nheight : ");
                sb.append(location.getAltitude());
                sb.append("\ndirection : ");
                sb.append(location.getDirection());
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                sb.append("\ndescribe : ");
                sb.append("gps定位成功");
                localMessage = "gps定位成功";
                // GPS and network fixes are saved here and offline fixes further down, so each
                // successful type is saved exactly once per result.
                saveLocationBean(location);
            }
            if (location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation) {
// 保存定位的各属性
                addr = location.getAddrStr();    //获取详细地址信息
                country = location.getCountry();    //获取国家
                province = location.getProvince();    //获取省份
                city = location.getCity();    //获取城市
                district = location.getDistrict();    //获取区县
                street = location.getStreet();    //获取街道信息
                adcode = location.getAdCode();    //获取adcode
                town = location.getTown();    //获取乡镇信息
                sb.append("\ncountry : ");
                sb.append(location.getCountry());
                sb.append("\nprovince : ");
                sb.append(location.getProvince());
                sb.append("\ncity : ");
                sb.append(location.getCity());
                sb.append("\ndistrict : ");
                sb.append(location.getDistrict());
                sb.append("\nstreet : ");
                sb.append(location.getStreet());
                sb.append("\nadcode : ");
                sb.append(location.getAdCode());
                sb.append("\ntown : ");
                sb.append(location.getTown());
            }
            if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                sb.append("\ndescribe : ");
                sb.append("离线定位成功，离线定位结果也是有效的");
                localMessage = "离线定位成功，离线定位结果也是有效的";
                saveLocationBean(location);
            } else if (location.getLocType() == BDLocation.TypeServerError) {
                sb.append("\ndescribe : ");
                sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                localMessage = "网络定位失败";
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                sb.append("\ndescribe : ");
                sb.append("网络不通导致定位失败，请检查网络是否通畅");
                localMessage = "网络不通导致定位失败，请检查网络是否通畅";
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                sb.append("\ndescribe : ");
                sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                localMessage = "请开启GPS定位功能";

            }
            sb.append("\nlocationdescribe : ");
//位置语义化信息
            sb.append(location.getLocationDescribe());
            // The POI list may be null. It is only appended to the text dump.
            List<Poi> list = location.getPoiList();// POI信息
            if (list != null) {
                sb.append("\npoilist size = : ");
                sb.append(list.size());
                for (Poi p : list) {
                    sb.append("\npoi= : ");
                    sb.append(p.getId() + " " + p.getName() + " " + p.getRank());
                }
            }
            // Listeners are notified only after a successful fix, on the main thread, after
            // saveLocationBean's posted task has stored the coordinates.
            if (location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation) {
                MainThreadExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        // A listener must not add or remove listeners inside locationSucess,
                        // because that changes the ArrayList during this for-each loop and throws
                        // ConcurrentModificationException.
                        for (OnLocationSucessListener listener : locationListeners) {
                            listener.locationSucess();
                        }
                    }
                });
            }
        }
    }

    /**
     * Needs init first, because mLocationClient is null until then; the same holds for
     * stopLocation.
     */
    public void startLocation() {
        mLocationClient.start();
    }

    public void stopLocation() {
        mLocationClient.stop();
    }

    /**
     * 保存定位到对象
     */
    private void saveLocationBean(final BDLocation location) {
        // On the main thread, this stores the static latitude and the instance longitude, then
        // writes both to UserInfoCache as text (30.5 becomes "30.5"), and finally hands the whole
        // result to AppUserCacheUtils.
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                MyLocationManager.latitude = location.getLatitude();
                longitude = location.getLongitude();
                UserInfoCache.setLon(longitude + "");
                UserInfoCache.setLat(latitude + "");
                // adcode is assigned only when a fix carries address data. Until then, this
                // stores the text "null".
                UserInfoCache.setAdcode(adcode + "");
                AppUserCacheUtils.saveLocationBean(location);
            }
        });
    }


    //从哪个坐标转到哪个坐标
    public LatLng convert(CoordinateConverter.CoordType coordType, LatLng latLng) {
        // A new converter is built on each call, so calls share no state. The source type says
        // which system latLng is in.
        CoordinateConverter converter = new CoordinateConverter().from(coordType);
        converter.coord(latLng);
        LatLng desLatLng = converter.convert();
        return desLatLng;
    }

    //COMMON坐标转百度坐标
    public LatLng convertAll2Bd(LatLng latLng) {
        return convert(CoordinateConverter.CoordType.COMMON, latLng);
    }

    //GPS坐标转百度坐标
    public LatLng convertGps2Bd(LatLng latLng) {
        return convert(CoordinateConverter.CoordType.GPS, latLng);
    }

    //BD09MC坐标转百度坐标
    public LatLng convertBdmc2Bd(LatLng latLng) {
        return convert(CoordinateConverter.CoordType.BD09MC, latLng);
    }

    /**
     * Called on the main thread after each GPS, network or offline fix, once the save task for
     * that fix has been posted.
     */
    public interface OnLocationSucessListener {
        void locationSucess();
    }

    /**
     * A boxed Double that starts at 0.0 and is null only if setLongitude(null) is called.
     */
    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * The address getters return an empty string until a successful fix fills the field, so
     * callers need no null check.
     */
    public String getAddr() {
        return addr == null ? "" : addr;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public String getStreet() {
        return street == null ? "" : street;
    }

    public String getAdcode() {
        return adcode == null ? "" : adcode;
    }

    public String getTown() {
        return town == null ? "" : town;
    }
}
