package app.ad.sdk.http;

/**
 * The result of an ad server call, already read from its reply.
 */
public interface AdLoadCallback<T> {
    void onError(int code, String msg);

    void onSuccess(T result);
}
