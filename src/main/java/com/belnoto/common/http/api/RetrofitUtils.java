/*
 * Lazily builds one process-wide Retrofit instance with an RxJava2 call adapter and a custom Gson
 * converter. It sits on an OkHttp client that adds the header interceptor, basic logging, and
 * 30-second connect and read timeouts. Callers get the singleton through getInstance and pass a
 * service interface to get; the first such call fixes the client and base URL for the life of the
 * process.
 */
package com.belnoto.common.http.api;

import com.belnoto.common.http.config.converter.MyGSonConverterFactory;
import com.belnoto.common.http.interceptor.HeaderInterceptor;
import com.belnoto.common.utils.EnvironmentConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitUtils {
    private static RetrofitUtils instance;
    /**
     * Read from EnvironmentConfig when the singleton is created; once mRetrofit exists, later
     * changes have no effect.
     */
    private String baseUrl = EnvironmentConfig.baseUrl;
    /**
     * Both timeouts are in milliseconds: 30 * 1000 = 30000 ms, so 30 seconds each.
     */
    private static final long CONNECTTIME = 30 * 1000;
    private static final long READTIME = 30 * 1000;
    private static Retrofit mRetrofit;
    private static final Object mRetrofitLock = new Object();


    private RetrofitUtils() {
    }

    public static RetrofitUtils getInstance() {
        if (instance == null) {
            synchronized (RetrofitUtils.class) {
                if (instance == null) {
                    instance = new RetrofitUtils();
                }
            }
        }
        return instance;
    }

    private Retrofit getRetrofit() {
        if (mRetrofit == null) {
            synchronized (mRetrofitLock) {
                if (mRetrofit == null) {
                    mRetrofit = new Retrofit.Builder()
                            .client(getOkHttpClient())
                            .baseUrl(baseUrl)
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(MyGSonConverterFactory.create())
                            .build();
                }
            }
        }
        return mRetrofit;
    }

    public OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        HeaderInterceptor headerInterceptor = new HeaderInterceptor();
        // OkHttp runs application interceptors in the order they are added, so the logger sees
        // requests after the header interceptor has changed them.
        builder.addInterceptor(headerInterceptor);

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs only request lines and response codes, without headers or bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(httpLoggingInterceptor);

        builder.connectTimeout(CONNECTTIME, TimeUnit.MILLISECONDS)
                .readTimeout(READTIME, TimeUnit.MILLISECONDS);

        OkHttpClient okHttpClient = builder.build();
        return okHttpClient;
    }

    public <T> T get(final Class<T> clazz) {
        // Each call returns a new proxy from Retrofit.create, but all proxies share the one cached
        // Retrofit and client.
        return getRetrofit().create(clazz);
    }
}
