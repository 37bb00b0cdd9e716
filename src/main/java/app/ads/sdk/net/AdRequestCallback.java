package app.ads.sdk.net;

import app.ad.net.AdConfig;
import app.ad.sdk.http.HttpCallback;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welvaria.show.bean.AdvertEntry;
import com.welvaria.show.http.bean.HttpResp;

import java.util.List;

/**
 * Reads the splash request's reply: the splash slots become the configuration's splash turn and go to the listener.
 */
public class AdRequestCallback implements HttpCallback {
    public final AdConfig config;
    public final AdConfig.AdLoadListener listener;

    public AdRequestCallback(AdConfig config, AdConfig.AdLoadListener listener) {
        this.config = config;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String msg) {
        listener.onError(code, msg);
    }

    @Override
    public void onSuccess(String content) {
        HttpResp<List<AdvertEntry>> resp;
        try {
            resp = new Gson().fromJson(content, new TypeToken<HttpResp<List<AdvertEntry>>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            listener.onError(1002, "bad splash reply");
            return;
        }
        if (resp == null || resp.getCode() != 200) {
            listener.onError(resp == null ? 1002 : resp.getCode(), resp == null ? "empty reply" : resp.getMessage());
            return;
        }
        config.splashEntries = resp.getData();
        config.splashIndex = 0;
        listener.onAdsLoaded(resp.getData());
    }
}
