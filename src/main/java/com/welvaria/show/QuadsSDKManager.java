/*
 * Routes an app's requests for banner, draw, info-stream, interstitial, reward-video and splash
 * ads to one of three lazily created SDK adapters, chosen by the merchant id of a placement entry
 * from the configuration that AdConfig loads. init must run first: it stores the application
 * context and key, sets up preferences and logging, marks the manager ready and starts the config
 * load. Every show method except showInteractionAd throws through checkSdkInit otherwise. Most
 * show methods pick an entry round-robin with a per-type index kept on AdConfig, let initAdapter
 * build the matching adapter, then pass it the activity, placement id and callback. Splash
 * placements are requested from the server on every call, and interactive ads come from a separate
 * GET request.
 */
package com.welvaria.show;

import app.ads.QuadsAdLoadListener;
import app.ads.adapter.AdManager;
import app.ads.adapter.AdSdkAdapter;
import app.ads.adapter.AdSdkProvider;
import app.ads.adapter.GdtAdManager;
import app.ads.sdk.http.HttpCallbackImpl;
import app.ads.sdk.http.HttpClient;
import app.ads.sdk.log.Logger;
import app.ad.net.AdApi;
import app.ad.net.AdConfig;
import app.ads.sdk.net.AdRequestCallback;
import app.ad.net.AdUrlResponseHandler;
import app.download.AdUtils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.welvaria.show.bean.AdvertEntry;
import com.welvaria.show.bean.AdvertMapEntry;
import com.welvaria.show.callback.OnDrawAdCallback;
import com.welvaria.show.callback.OnHudongAdCallBack;
import com.welvaria.show.callback.OnInfoStreamAdCallback;
import com.welvaria.show.callback.OnInteractionAdCallback;
import com.welvaria.show.callback.OnRewardVideoAdCallback;
import com.welvaria.show.callback.OnScreenAdCallback;
import com.welvaria.show.callback.OnSimpleAdCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * Process-wide singleton reached through getInstance; all ad state lives on this one object and
 * its AdConfig.
 */
public class QuadsSDKManager {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile QuadsSDKManager instance;

    /**
     * Set by init before the config request has finished, and cleared by destroy; checkSdkInit
     * reads it.
     */
    public boolean sdkInitSuccess = false;
    /**
     * Application context handed to each adapter's init; destroy sets it to null.
     */
    public Context appContext;
    public AdConfig advertManager;
    /**
     * Adapters for merchant ids 1, 2 and 3 in that order, each created on first use by initAdapter
     * and then reused.
     */
    public AdSdkAdapter firstAdapter;
    public AdSdkAdapter secondAdapter;
    public AdSdkAdapter thirdAdapter;
    public String appKey;

    /**
     * The null check outside the lock skips synchronization once the instance exists; the check
     * inside stops two threads that both saw null from each creating one.
     */
    public static QuadsSDKManager getInstance() {
        if (instance == null) {
            synchronized (QuadsSDKManager.class) {
                if (instance == null) {
                    instance = new QuadsSDKManager();
                }
            }
        }
        return instance;
    }

    public final void checkSdkInit() {
        if (!isSdkInitSuccess()) {
            throw new RuntimeException("quads sdk is not init..");
        }
    }

    /**
     * 释放资源
     */
    public void destroy() {
        // The per-type releases run first, while the adapter fields still hold their objects; the
        // fields are cleared further down.
        destroyRewardVideoView();
        destroyBannerView();
        destroyExpressView();
        destroyInsertExpressView();

        // Clearing AdConfig's context reference, placement map and listener drops what init
        // created; show calls then throw from checkSdkInit until init runs again and builds a new
        // AdConfig.
        if (advertManager != null) {
            WeakReference<Context> contextRef = advertManager.contextRef;
            if (contextRef != null) {
                contextRef.clear();
                advertManager.contextRef = null;
            }
            advertManager.advertMap = null;
            advertManager.loadListener = null;
        }
        // Nulling the first two adapters makes the next initAdapter for id 1 or 2 construct and
        // initialize a new one.
        if (firstAdapter != null) {
            firstAdapter.init();
            firstAdapter = null;
        }
        if (secondAdapter != null) {
            secondAdapter.init();
            secondAdapter = null;
        }
        appContext = null;
        sdkInitSuccess = false;
    }

    /**
     * 释放banner广告资源
     */
    public void destroyBannerView() {
        // Each release method calls one hook on every adapter that exists, since any of them may
        // have served that ad type.
        if (firstAdapter != null) {
            firstAdapter.onResume();
        }
        if (secondAdapter != null) {
            secondAdapter.onResume();
        }
        if (thirdAdapter != null) {
            thirdAdapter.onResume();
        }
    }

    /**
     * 释放原生信息流资源
     */
    public void destroyExpressView() {
        if (firstAdapter != null) {
            firstAdapter.release();
        }
        if (secondAdapter != null) {
            secondAdapter.release();
        }
        if (thirdAdapter != null) {
            thirdAdapter.release();
        }
    }

    /**
     * 释放插屏广告
     */
    public void destroyInsertExpressView() {
        if (firstAdapter != null) {
            firstAdapter.onPause();
        }
        if (secondAdapter != null) {
            secondAdapter.onPause();
        }
        if (thirdAdapter != null) {
            thirdAdapter.onPause();
        }
    }

    /**
     * 释放激励视频资源
     */
    public void destroyRewardVideoView() {
        if (firstAdapter != null) {
            firstAdapter.onDestroy();
        }

        if (secondAdapter != null) {
            secondAdapter.onDestroy();
        }
        if (thirdAdapter != null) {
            thirdAdapter.onDestroy();
        }
    }

    /**
     * 初始化
     */
    public void init(Context context, String appKey) {
        // The application context is kept instead of the passed context, so the manager holds no
        // Activity.
        appContext = context.getApplicationContext();
        this.appKey = appKey;

        // Setup runs only while not yet initialized; a repeated init reuses the existing AdConfig
        // but still reloads config with the new key.
        if (!isSdkInitSuccess()) {
            // Preferences are shared through static fields on AdUtils; the splash flow stores
            // backAdId in them.
            if (AdUtils.prefs == null)
                AdUtils.prefs = context.getSharedPreferences("QuadsSDK", Context.MODE_PRIVATE);
            if (AdUtils.prefsEditor == null)
                AdUtils.prefsEditor = AdUtils.prefs.edit();
            advertManager = new AdConfig(appContext);
            String tag = "Quads";
            if (TextUtils.isEmpty(tag)) {
                tag = this.getClass().getSimpleName();
            }
            Logger.tag = tag;
            Logger.debug = true;
        }
        //不用等待网络请求是否成功
        sdkInitSuccess = true;

        // QuadsAdLoadListener gets the result of loading placements for appKey into AdConfig.
        advertManager.loadConfig(this.appKey, new QuadsAdLoadListener(this));
    }

    public boolean isSdkInitSuccess() {
        return sdkInitSuccess;
    }

    /**
     * 控制日志开关
     */
    public void setDebug(boolean flag) {
        // Logger.debug is static, so this switches logging for everything using Logger; the first
        // init sets it to true again.
        Logger.debug = flag;
    }

    /**
     * 根据广告id显示，位置在传入组件中
     */
    public void showBannerAd(Activity activity, FrameLayout parent, int widthDp, int heightDp, String type, OnSimpleAdCallback callback) {
        checkSdkInit();

        AdvertEntry adEntry = null;
        if (!TextUtils.isEmpty(type)) {
            AdvertMapEntry advertMap = advertManager.advertMap;
            List<AdvertEntry> entries;
            // With no map loaded yet (or no data in it), entries stays null and the call ends with
            // error 1000 below.
            if (advertMap == null || advertMap.getAdvertData() == null) {
                entries = null;
            } else {
                entries = advertManager.advertMap.getAdvertData().get(type);
            }
            if (entries != null && entries.size() != 0) {
                // The index is bounds-checked before each use rather than wrapped after the
                // increment, which also covers a list that shrank after a config reload. Example:
                // 3 entries and bannerIndex 3 resets to 0, uses entry 0 and leaves the index at 1.
                if (advertManager.bannerIndex >= entries.size()) {
                    advertManager.bannerIndex = 0;
                }
                adEntry = entries.get(advertManager.bannerIndex);
                advertManager.bannerIndex++;
            }
        }
        // An empty type, a missing map or an empty list all end here; the callback gets code 1000
        // and nothing is loaded.
        if (adEntry == null) {
            callback.onAdError("Quads", String.valueOf(1000), "没有配置Banner广告位，请与管理员联系");
            return;
        }

        // merchantId is held as a string; a non-numeric value throws NumberFormatException here.
        int merchantID = Integer.valueOf(adEntry.getMerchantId());

        initAdapter(adEntry.getAppId(), merchantID);

        // Ids 1 and 2 go to their own adapters and every other id goes to thirdAdapter.
        if (merchantID == 1)
            firstAdapter.loadBannerAd(activity, adEntry.getAdvertId(), parent, widthDp, heightDp, callback);
        else if (merchantID == 2)
            secondAdapter.loadBannerAd(activity, adEntry.getAdvertId(), parent, widthDp, heightDp, callback);
        else
            thirdAdapter.loadBannerAd(activity, adEntry.getAdvertId(), parent, widthDp, heightDp, callback);
    }

    public void showDrawsAd(Activity activity, int adCount, OnDrawAdCallback callback) {
        checkSdkInit();
        AdvertMapEntry advertMap = advertManager.advertMap;
        AdvertEntry adEntry = null;
        List<AdvertEntry> entries;
        if (advertMap == null || advertMap.getAdvertData() == null) {
            entries = null;
        } else {
            entries = new ArrayList<>();
            // The draw pool joins the DRAWXXL entries, then the drawXXL_TT entries, and drawIndex
            // walks the joined list. Example: two DRAWXXL and one drawXXL_TT entry give picks 0,
            // 1, 2, then wrap to 0.
            if (advertManager.advertMap.getAdvertData().containsKey("DRAWXXL")) {
                // requireNonNull throws if a key is present but maps to null.
                entries.addAll(Objects.requireNonNull(advertManager.advertMap.getAdvertData().get("DRAWXXL")));
            }
            if (advertManager.advertMap.getAdvertData().containsKey("drawXXL_TT")) {
                entries.addAll(Objects.requireNonNull(advertManager.advertMap.getAdvertData().get("drawXXL_TT")));
            }
        }
        if (entries != null && entries.size() != 0) {
            if (advertManager.drawIndex >= entries.size()) {
                advertManager.drawIndex = 0;
            }
            adEntry = entries.get(advertManager.drawIndex);
            advertManager.drawIndex++;
        }
        if (adEntry == null) {
            callback.onAdError("Quads", String.valueOf(1000), "没有配置draw广告位，请与管理员联系");
            return;
        }

        int merchantID = Integer.valueOf(adEntry.getMerchantId());

        initAdapter(adEntry.getAppId(), merchantID);

        // Only ids 1 and 2 load a draw ad; any other id makes no adapter call and no callback.
        if (merchantID == 1)
            firstAdapter.loadDrawAd(activity, adEntry.getAdvertId(), adCount, callback);
        else if (merchantID == 2)
            secondAdapter.loadDrawAd(activity, adEntry.getAdvertId(), adCount, callback);
    }

    public void showInfoStream(Activity activity, float widthDp, float heightDp, int adCount, String type, OnInfoStreamAdCallback callback) {
        checkSdkInit();
        AdvertEntry adEntry = null;
        if (!TextUtils.isEmpty(type)) {
            AdvertMapEntry advertMap = advertManager.advertMap;
            List<AdvertEntry> entries;
            if (advertMap == null || advertMap.getAdvertData() == null) {
                entries = null;
            } else {
                entries = advertManager.advertMap.getAdvertData().get(type);
            }
            if (entries != null && entries.size() != 0) {
                // infoStreamIndex is separate from the other indexes, so rotation here is
                // independent of banners or draws.
                if (advertManager.infoStreamIndex >= entries.size()) {
                    advertManager.infoStreamIndex = 0;
                }
                adEntry = entries.get(advertManager.infoStreamIndex);
                advertManager.infoStreamIndex++;
            }
        }
        if (adEntry == null) {
            callback.onAdError("Quads", String.valueOf(1000), "没有配置信息流广告位，请与管理员联系");
            return;
        }

        int merchantID = Integer.valueOf(adEntry.getMerchantId());

        initAdapter(adEntry.getAppId(), merchantID);

        if (merchantID == 1)
            firstAdapter.loadInfoStreamAd(activity, adEntry.getAdvertId(), widthDp, heightDp, adCount, callback);
        else if (merchantID == 2)
            secondAdapter.loadInfoStreamAd(activity, adEntry.getAdvertId(), widthDp, heightDp, adCount, callback);
    }

    /**
     * No checkSdkInit here, but appContext must already be set by init or the package lookup
     * fails.
     */
    public void showInteractionAd(OnHudongAdCallBack callback) {
        AdApi adApi = new AdApi();
        String pkg = appContext.getPackageName();
        // HashMap gives no fixed iteration order, so the order of the two query parameters is not
        // fixed.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("packageLink", pkg);
        paramsMap.put("phoneFlag", 0);
        HttpClient httpClient = HttpClient.getInstance();
        AdUrlResponseHandler responseHandler = new AdUrlResponseHandler(adApi, callback);

        // GET请求，参数拼接在url后
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.tag("");
        if (paramsMap.size() == 0) {
            requestBuilder.url("http://203.0.113.10:8080/interactAdvertApi/getInteractAdvert").method("GET", null);
        } else {
            // Parameters are joined as key=value pairs, each followed by '&'.
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append("http://203.0.113.10:8080/interactAdvertApi/getInteractAdvert");
            urlBuilder.append("?");
            for (Map.Entry<String, Object> param : paramsMap.entrySet()) {
                urlBuilder.append(param.getKey());
                urlBuilder.append("=");
                urlBuilder.append(param.getValue().toString());
                urlBuilder.append("&");
            }
            // Drops the trailing '&'; for example "?packageLink=p&phoneFlag=0&" becomes
            // "?packageLink=p&phoneFlag=0".
            urlBuilder.deleteCharAt(urlBuilder.length() - 1);
            requestBuilder.url(urlBuilder.toString());
            requestBuilder.get();
        }
        // prepareRequest finishes the builder, then OkHttp's enqueue sends it off the calling
        // thread; HttpCallbackImpl passes the response to AdUrlResponseHandler, which reports to
        // the callback.
        Request request = httpClient.prepareRequest(requestBuilder, null).build();
        httpClient.okHttpClient.newCall(request).enqueue(new HttpCallbackImpl(httpClient, responseHandler));
    }

    public void showInteractionExpressAd(Activity activity, ViewGroup parent, int adViewCount,
                                         float width, String type, OnInteractionAdCallback callback) {
        checkSdkInit();
        AdvertEntry adEntry = null;
        if (!TextUtils.isEmpty(type)) {
            AdvertMapEntry advertMap = advertManager.advertMap;
            List<AdvertEntry> entries;
            if (advertMap == null || advertMap.getAdvertData() == null) {
                entries = null;
            } else {
                entries = advertManager.advertMap.getAdvertData().get(type);
            }
            if (entries != null && entries.size() != 0) {
                // interactionIndex rotates interstitial placements independently of the other ad
                // types.
                if (advertManager.interactionIndex >= entries.size()) {
                    advertManager.interactionIndex = 0;
                }
                adEntry = entries.get(advertManager.interactionIndex);
                advertManager.interactionIndex++;
            }
        }
        if (adEntry == null) {
            callback.onAdError("Quads", String.valueOf(1000), "没有配置插屏广告位，请与管理员联系");
            return;
        }

        int merchantID = Integer.valueOf(adEntry.getMerchantId());

        initAdapter(adEntry.getAppId(), merchantID);

        // Only ids 1 and 2 load an interstitial; other ids produce neither a load nor a callback.
        if (merchantID == 1)
            firstAdapter.loadInteractionAd(activity, adEntry.getAdvertId(), parent, adViewCount, width, callback);
        else if (merchantID == 2)
            secondAdapter.loadInteractionAd(activity, adEntry.getAdvertId(), parent, adViewCount, width, callback);
    }

    public void showRewardVideoAd(Activity activity, OnRewardVideoAdCallback callback) {
        checkSdkInit();
        AdvertMapEntry advertMap = advertManager.advertMap;
        AdvertEntry adEntry = null;
        List<AdvertEntry> entries;
        if (advertMap == null || advertMap.getAdvertData() == null) {
            entries = null;
        } else {
            entries = new ArrayList<>();
            // The reward pool joins JLSP entries, then ZYAD_ZY entries, and rewardIndex walks the
            // joined list the same way as drawIndex.
            if (advertManager.advertMap.getAdvertData().containsKey("JLSP")) {
                entries.addAll(Objects.requireNonNull(advertManager.advertMap.getAdvertData().get("JLSP")));
            }
            if (advertManager.advertMap.getAdvertData().containsKey("ZYAD_ZY")) {
                entries.addAll(Objects.requireNonNull(advertManager.advertMap.getAdvertData().get("ZYAD_ZY")));
            }
        }
        if (entries != null && entries.size() != 0) {
            if (advertManager.rewardIndex >= entries.size()) {
                advertManager.rewardIndex = 0;
            }
            adEntry = entries.get(advertManager.rewardIndex);
            advertManager.rewardIndex++;
        }
        if (adEntry == null) {
            callback.onAdError("Quads", String.valueOf(1000), "没有配置激励视频广告位，请与管理员联系");
            return;
        }

        int merchantID = Integer.parseInt(adEntry.getMerchantId());

        initAdapter(adEntry.getAppId(), merchantID);

        // Ids other than 1 and 2 are sent to thirdAdapter.
        if (merchantID == 1)
            firstAdapter.loadRewardVideoAd(activity, adEntry.getAdvertId(), callback);
        else if (merchantID == 2)
            secondAdapter.loadRewardVideoAd(activity, adEntry.getAdvertId(), callback);
        else
            thirdAdapter.loadRewardVideoAd(activity, adEntry.getAdvertId(), callback);
    }

    /**
     * Unlike the other formats, splash does not use the cached placement map; each call asks the
     * server for placements and shows one when the reply arrives.
     */
    public void showSplashScreenAd(Activity activity, FrameLayout parent, @NonNull OnScreenAdCallback callback) {
        checkSdkInit();

        // A null parent is only logged; the callback is not invoked.
        if (parent == null) {
            Logger.log(Logger.tag, "advert parent view is null");
            return;
        }

        AdConfig config = advertManager;
        // AdRequestCallback drives this listener: request failures become error 1001, and a reply
        // with no entries becomes error 1000.
        AdConfig.AdLoadListener loadListener = new AdConfig.AdLoadListener() {
            @Override
            public void onError(int code, String message) {
                callback.onAdError("Quads", String.valueOf(1001), message);
            }

            @Override
            public void onAdsLoaded(Object o) {
                // The loaded payload is cast to a list of entries without a check.
                List<AdvertEntry> adEntries = (List<AdvertEntry>) o;
                if (adEntries == null || adEntries.size() == 0) {
                    callback.onAdError("Quads", String.valueOf(1000), "没有配置广告位，请与管理员联系");
                    return;
                }
                // Two successive nextSplashEntry results are used: the first one's advert id is
                // saved as backAdId and sent as backId in the next request, and the second one is
                // shown.
                AdvertEntry nextEntry = advertManager.nextSplashEntry();
                if (nextEntry != null) {
                    AdUtils.putPref("backAdId", nextEntry.getAdvertId());
                }
                AdvertEntry adEntry = advertManager.nextSplashEntry();
                if (adEntry == null) {
                    callback.onAdError("Quads", String.valueOf(1000), "没有配置开屏广告位，请与管理员联系");
                    return;
                }

                int merchantID = Integer.parseInt(adEntry.getMerchantId());

                initAdapter(adEntry.getAppId(), merchantID);

                // Id 2 goes through showSplashOnAdapter and id 3 through thirdAdapter; any other
                // id is ignored with no callback.
                if (merchantID == 1)
                    firstAdapter.loadSplashAd(activity, adEntry.getAdvertId(), parent, callback);
                else if (merchantID == 2) {
                    showSplashOnAdapter(activity, parent, adEntry, callback);
                } else if (merchantID == 3)
                    thirdAdapter.loadSplashAd(activity, adEntry.getAdvertId(), parent, callback);
            }
        };

        // 请求开屏广告配置，带上已记录的广告id
        String backAdId = AdUtils.getPrefString("backAdId");
        JSONObject params = new JSONObject();
        // A failure while building the JSON is only printed, and the request is still sent with
        // whatever fields were added.
        try {
            params.put("packageLink", config.contextRef.get().getPackageName());
            // backId is sent only when an earlier splash load saved an id.
            if (!TextUtils.isEmpty(backAdId)) {
                params.put("backId", backAdId);
            }
            params.put("phoneFlag", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The POST reply goes to AdRequestCallback with this config, which calls loadListener.
        HttpClient.getInstance()
                .postJson("http://203.0.113.10:8080/api/getRandomOpen", params.toString(), null, new AdRequestCallback(config, loadListener));
    }

    /**
     * Each adapter is built and initialized once, with the appId of the first entry routed to it;
     * later entries with another appId reuse that adapter. Ids outside 1 to 3 create nothing.
     */
    public final void initAdapter(String appId, int merchantID) {
        if (merchantID == 1) {
            if (firstAdapter == null) {
                firstAdapter = new AdSdkProvider();
                firstAdapter.init(appContext, appId, appKey);
            }
        } else if (merchantID == 2) {
            if (secondAdapter == null) {
                secondAdapter = new GdtAdManager();
                secondAdapter.init(appContext, appId, appKey);
            }
        } else if (merchantID == 3) {
            if (thirdAdapter == null) {
                thirdAdapter = new AdManager();
                thirdAdapter.init(appContext, appId, appKey);
            }
        }
    }

    /**
     * Expects secondAdapter to exist already, as initAdapter(…, 2) runs just before this call in
     * the splash listener.
     */
    public final void showSplashOnAdapter(Activity activity, ViewGroup parent, AdvertEntry adEntry, OnScreenAdCallback callback) {
        secondAdapter.loadSplashAd(activity, adEntry.getAdvertId(), parent, callback);
    }

}
