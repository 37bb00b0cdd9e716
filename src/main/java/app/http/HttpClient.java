package app.http;

import app.ad.sdk.http.HttpCallback;

import java.util.Map;

/**
 * The log reporter's client: a form request through the ad wrapper's shared client.
 */
public class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public void request(String url, Map<String, Object> params, HttpCallback callback) {
        app.ads.sdk.http.HttpClient.getInstance().post(url, params, callback);
    }
}
