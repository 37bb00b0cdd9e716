package app.ad.sdk.http;

/**
 * Gives the ad wrapper's shared HTTP client.
 */
public class HttpClient {
    public static app.ads.sdk.http.HttpClient getClient() {
        return app.ads.sdk.http.HttpClient.getInstance();
    }
}
