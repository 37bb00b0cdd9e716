package app.ads.sdk.http;

import app.ad.sdk.http.HttpCallback;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The ad wrapper's HTTP client: one OkHttp client for all ad server calls; answers arrive on the main thread.
 */
public class HttpClient {
    private static volatile HttpClient instance;

    public final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    /** Adds the given headers (none when null) to the request. */
    public Request.Builder prepareRequest(Request.Builder builder, Map<String, String> headers) {
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        return builder;
    }

    public void postJson(String url, String json, Map<String, String> headers, HttpCallback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        send(prepareRequest(new Request.Builder().url(url).post(body), headers), callback);
    }

    /** Posts the parameters as a form. */
    public void post(String url, Map<String, Object> params, HttpCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            form.add(param.getKey(), String.valueOf(param.getValue()));
        }
        send(new Request.Builder().url(url).post(form.build()), callback);
    }

    private void send(Request.Builder builder, HttpCallback callback) {
        okHttpClient.newCall(builder.build()).enqueue(new HttpCallbackImpl(this, callback));
    }
}
