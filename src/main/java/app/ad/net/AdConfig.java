package app.ad.net;

import android.content.Context;

import app.ad.sdk.http.HttpCallback;
import app.ads.sdk.http.HttpClient;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welvaria.show.bean.AdvertEntry;
import com.welvaria.show.bean.AdvertMapEntry;
import com.welvaria.show.http.bean.HttpResp;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The ad configuration the ad server gives this app: the ad slots by type, the splash slots of the last splash
 * request, and the round-robin position of each ad kind.
 */
public class AdConfig {
    /** Ad configuration of an app ({@link AdvertMapEntry}), asked with its app key. */
    static final String CONFIG_URL = "http://203.0.113.10:8080/api/getAdvertConfig";

    /** Told when the configuration (onAllAdsLoaded) or the splash slots (onAdsLoaded) arrive, or that they failed. */
    public interface AdLoadListener {
        void onError(int code, String message);

        default void onAdsLoaded(Object ads) {
        }

        default void onAllAdsLoaded(Object config) {
        }
    }

    public WeakReference<Context> contextRef;
    public AdvertMapEntry advertMap;
    public AdLoadListener loadListener;
    public List<AdvertEntry> splashEntries;
    public int bannerIndex;
    public int drawIndex;
    public int infoStreamIndex;
    public int interactionIndex;
    public int rewardIndex;
    public int splashIndex;

    public AdConfig(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public void loadConfig(String appKey, AdLoadListener listener) {
        loadListener = listener;
        JSONObject params = new JSONObject();
        try {
            params.put("appKey", appKey);
            params.put("packageLink", contextRef.get().getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.getInstance().postJson(CONFIG_URL, params.toString(), null, new HttpCallback() {
            @Override
            public void onError(int code, String msg) {
                if (loadListener != null) {
                    loadListener.onError(code, msg);
                }
            }

            @Override
            public void onSuccess(String content) {
                HttpResp<AdvertMapEntry> resp;
                try {
                    resp = new Gson().fromJson(content, new TypeToken<HttpResp<AdvertMapEntry>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    onError(1002, "bad ad configuration");
                    return;
                }
                if (resp == null || resp.getCode() != 200) {
                    onError(resp == null ? 1002 : resp.getCode(), resp == null ? "empty reply" : resp.getMessage());
                    return;
                }
                advertMap = resp.getData();
                if (loadListener != null) {
                    loadListener.onAllAdsLoaded(advertMap);
                }
            }
        });
    }

    /** The next splash slot in turn, or null when the last splash request gave none. */
    public AdvertEntry nextSplashEntry() {
        if (splashEntries == null || splashEntries.isEmpty()) {
            return null;
        }
        if (splashIndex >= splashEntries.size()) {
            splashIndex = 0;
        }
        return splashEntries.get(splashIndex++);
    }
}
