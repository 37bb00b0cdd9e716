package app.ad.sdk.http;

import com.welvaria.show.bean.QuadADEntry;

import java.util.List;

/**
 * Answer of a request for a list of the ad server's own ads.
 */
public interface ListCallback {
    void onSuccess(List<QuadADEntry> list);

    void onError(int code, String msg);
}
