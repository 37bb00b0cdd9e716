package app.ad.sdk.http;

/**
 * The ad server's answer to one request: the body text, or an error code and message.
 */
public interface HttpCallback {
    void onError(int code, String msg);

    void onSuccess(String content);
}
