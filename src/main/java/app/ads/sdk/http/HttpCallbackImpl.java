package app.ads.sdk.http;

import android.os.Handler;
import android.os.Looper;

import app.ad.sdk.http.HttpCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Hands an OkHttp answer to the wrapper's callback on the main thread: the body of a 2xx reply, else the HTTP
 * code and message, or -1 and the failure for a request that got no reply.
 */
public class HttpCallbackImpl implements Callback {
    public final HttpClient client;
    public final HttpCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HttpCallbackImpl(HttpClient client, HttpCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        mainHandler.post(() -> callback.onError(-1, String.valueOf(e.getMessage())));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        int code = response.code();
        String message = response.message();
        String body;
        try {
            body = response.body() == null ? "" : response.body().string();
        } catch (IOException e) {
            response.close();
            onFailure(call, e);
            return;
        }
        response.close();
        mainHandler.post(() -> {
            if (code >= 200 && code < 300) {
                callback.onSuccess(body);
            } else {
                callback.onError(code, message);
            }
        });
    }
}
