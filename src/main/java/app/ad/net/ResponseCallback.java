package app.ad.net;

import app.ad.sdk.http.HttpCallback;
import app.ad.sdk.log.Logger;

/**
 * Answer of a report that nobody waits for: it is only logged.
 */
public class ResponseCallback implements HttpCallback {
    @Override
    public void onError(int code, String msg) {
        Logger.log("report failed: code=" + code + " ,msg=" + msg);
    }

    @Override
    public void onSuccess(String content) {
        Logger.log(content);
    }
}
