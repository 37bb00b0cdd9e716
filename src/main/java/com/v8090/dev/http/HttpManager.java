package com.v8090.dev.http;

import com.google.gson.GsonBuilder;
import com.v8090.dev.http.bean.TokenBean;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The app's HTTP entry: Retrofit services on a base URL given per call (localBaseUrl) or once (setBaseUrl),
 * answers as String (parsed by the callers) or Gson beans, delivered on the main thread.
 */
public class HttpManager {
    private static volatile HttpManager instance;
    private final Map<String, Retrofit> retrofits = new ConcurrentHashMap<>();
    private String baseUrl;
    private boolean log;
    private OkHttpClient client;

    public static HttpManager get() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    public static HttpManager getInstance() {
        return get();
    }

    public HttpManager setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public HttpManager init() {
        return this;
    }

    public HttpManager enableLog(boolean enable) {
        if (log != enable) {
            log = enable;
            client = null;
            retrofits.clear();
        }
        return this;
    }

    /** Services of the given base URL. */
    public Api localBaseUrl(String baseUrl) {
        return new Api(baseUrl);
    }

    public <T> T getApiService(Class<T> service) {
        return localBaseUrl(baseUrl).getApiService(service);
    }

    /** The observer may name the reply type differently from the service method (List / MutableList, BaseResp<*>). */
    @SuppressWarnings("unchecked")
    public <T, R> void subscriber(Observable<T> observable, Observer<R> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Observer<T>) observer);
    }

    public <T, R> void subscriberOther(Observable<T> observable, Observer<R> observer) {
        subscriber(observable, observer);
    }

    private synchronized OkHttpClient client() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS);
            // The server renews a login token in the "token" header of an answer: the app keeps the new one
            builder.addInterceptor(chain -> {
                okhttp3.Response response = chain.proceed(chain.request());
                String token = response.header("token");
                if (token != null && !token.isEmpty()) {
                    TokenBean bean = new TokenBean();
                    bean.setToken(token);
                    bean.setCode(200);
                    EventBus.getDefault().post(bean);
                }
                return response;
            });
            if (log) {
                builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
            }
            client = builder.build();
        }
        return client;
    }

    private Retrofit retrofit(String url) {
        String key = url.endsWith("/") ? url : url + "/";
        Retrofit retrofit = retrofits.get(key);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(key)
                    .client(client())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(key, retrofit);
        }
        return retrofit;
    }

    public class Api {
        private final String url;

        Api(String url) {
            this.url = url;
        }

        public <T> T getApiService(Class<T> service) {
            return retrofit(url).create(service);
        }
    }
}
