/*
 * Builds the request envelope maps and the header map the app sends. Device id, token, language
 * and area code are filled from the cached user state on every call. The caller's own parameters
 * are nested under obj, and the page number defaults to 1.
 */
package com.belnoto.common.http;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.utils.AppContext;
import com.belnoto.common.utils.DeviceHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 项目请求数据工具类
 */
public class RequestUtil {
    /**
     * UserInfoCache.getLocationBean() must return a non-null bean, because its adcode is read
     * directly.
     */
    public static Map<String, Object> getRequestData(Map<String, Object> obj, int page) {
        Map<String, Object> data = new HashMap<>();
        data.put("deviceId", DeviceHelper.getDeviceId(AppContext.getContext()));
        data.put("token", UserInfoCache.getToken());
        data.put("cityName", "");
        data.put("obj", obj);
        // Example: getRequestData(params) sends page 1 with params nested under obj.
        data.put("page", page);
        data.put("row", "");
        data.put("msg", "");
        data.put("language", UserInfoCache.getlanguage());
        data.put("areaCode", UserInfoCache.getLocationBean().getAdcode());
        return data;
    }

    public static Map<String, Object> getRequestData(int page) {
        Map<String, Object> data = new HashMap<>();
        data.put("deviceId", DeviceHelper.getDeviceId(AppContext.getContext()));
        data.put("token", UserInfoCache.getToken());
        data.put("cityName", "");
        // Without caller parameters, obj is an empty string, not an empty map.
        data.put("obj", "");
        data.put("page", page);
        data.put("row", "");
        data.put("msg", "");
        data.put("language", UserInfoCache.getlanguage());
        data.put("areaCode", UserInfoCache.getLocationBean().getAdcode());
        return data;
    }


    public static Map<String, Object> getRequestData(Map<String, Object> obj) {
        return getRequestData(obj, 1);
    }

    public static Map<String, Object> getRequestData() {
        return getRequestData(1);
    }

    /**
     * Unlike ApiManager.getHeaders, these headers carry the cached lon and lat and add areaCode.
     */
    public static Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        headers.put("token", UserInfoCache.getToken());
        headers.put("deviceId", DeviceHelper.getDeviceId(AppContext.getContext()));
        headers.put("language", UserInfoCache.getlanguage());
        headers.put("lon", UserInfoCache.getLon());
        headers.put("lat", UserInfoCache.getLat());
        headers.put("areaCode", UserInfoCache.getLocationBean().getAdcode());
        return headers;
    }
}
