/*
 * Copies each outgoing request with fixed JSON content headers plus the cached token, device id,
 * language and location, then forwards it down the OkHttp chain. A non-empty "token" response
 * header is written back into UserInfoCache, where the next request reads its token header from.
 * The interceptor has no fields, so each request rereads the cache.
 */
package com.belnoto.common.http.interceptor;

import android.text.TextUtils;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.utils.AppContext;
import com.belnoto.common.utils.DeviceHelper;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    public HeaderInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        HttpUrl httpUrl = original.url().newBuilder().build();
        // addHeader appends, so a header already on the original request ends up with two values
        // instead of being replaced.
        Response response = chain.proceed(original.newBuilder()
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addHeader("Accept", "application/json")
                .addHeader("token", UserInfoCache.getToken())
                .addHeader("deviceId", DeviceHelper.getDeviceId(AppContext.getContext()))
                .addHeader("language", UserInfoCache.getlanguage())

                .addHeader("lon", "" + UserInfoCache.getLocationBean().getLongitude())
                .addHeader("lat", "" + UserInfoCache.getLocationBean().getLatitude())
                .addHeader("areaCode", "" + UserInfoCache.getLocationBean().getAdcode())

                .method(original.method(), original.body()).url(httpUrl).build());

        try {
            // The server may hand out a refreshed token in the response header
            String token = response.header("token");
            if (!TextUtils.isEmpty(token)) {
                UserInfoCache.setToken(token);
                LogUtils.e("token updated");

            }
        } catch (Exception e) {
            // A failure while reading or storing the token is only printed, and the response is
            // returned either way.
            e.printStackTrace();
        }
        return response;
    }
}
