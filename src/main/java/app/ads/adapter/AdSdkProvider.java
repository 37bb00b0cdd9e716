/*
 * Wraps the ad SDK behind AdProvider. Each load method initializes lazily, builds an AdSlot from
 * the decoded ad id and the requested sizes, and passes it to the shared TTAdNative with a
 * listener that reports to the caller's callback and to an OnAdHelper. The listener classes store
 * ads that need cleanup in expressAd, bannerAd and expressAds, and onPause, onResume, release and
 * the no-argument init destroy them. shownAds is shared with the listeners to limit click reports.
 * The three-argument init must have stored a non-empty appId before any load.
 */
package app.ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.download.AdUtils;
import app.ad.net.AdConfig;
import app.ad.net.AdHelperImpl;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.welvaria.show.callback.OnAdHelper;
import com.welvaria.show.callback.OnDrawAdCallback;
import com.welvaria.show.callback.OnInfoStreamAdCallback;
import com.welvaria.show.callback.OnInteractionAdCallback;
import com.welvaria.show.callback.OnRewardVideoAdCallback;
import com.welvaria.show.callback.OnScreenAdCallback;
import com.welvaria.show.callback.OnSimpleAdCallback;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdSdkProvider implements AdProvider {
    /**
     * Read by every load method; when false, the load re-runs init with the stored appId and an
     * empty user id, which also replaces userId.
     */
    public boolean initialized = false;
    /**
     * Ad ids whose click has already been reported to a helper. Listeners add the id on the first
     * click and each load removes it, so the helper sees at most one click per id per load.
     */
    public Set<String> shownAds = new HashSet<>();

    /**
     * Holds the application context rather than the activity. Set by init and read by the load
     * methods and createAdHelper.
     */
    public WeakReference<Context> contextRef;
    public Object lock = new Object();
    public TTAdNative adNative;

    public String appId;
    public String userId;

    /**
     * DislikeCallback removes this ad's view, then onResume destroys it.
     */
    public TTNativeExpressAd expressAd;
    /**
     * InteractionAdListener stores the current interaction ad here, and onPause destroys it.
     */
    public TTNativeExpressAd bannerAd;
    /**
     * Ads from the last info-stream load, kept so release can destroy each one.
     */
    public List<TTNativeExpressAd> expressAds;

    /**
     * No cleanup happens here; held ads are destroyed by onPause, onResume, release or the
     * no-argument init.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * Destroys only bannerAd, and does nothing when it is null.
     */
    @Override
    public void onPause() {
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }

    /**
     * Despite the name, this only destroys and clears expressAd.
     */
    @Override
    public void onResume() {
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    /**
     * Destroys every ad of the last info-stream load and drops the list; a null or empty list is
     * left as it is.
     */
    @Override
    public void release() {
        if (expressAds != null && expressAds.size() > 0) {
            for (TTNativeExpressAd ad : expressAds) {
                ad.destroy();
            }
            expressAds = null;
        }
    }

    @Override
    public void loadSplashAd(Activity activity, String adId, final ViewGroup container, final OnScreenAdCallback callback) {
        // Init must run first because it sets contextRef, which the permission request and
        // createAdHelper read. If appId was never stored, init throws NullPointerException.
        if (!initialized) {
            init(activity, appId, "");
        }

        AdUtils.getAdManager().requestPermissionIfNecessary(contextRef.get());

        final OnAdHelper adHelper = createAdHelper(activity, adId);
        // Clears an earlier click record for this id, so the first click on the new ad reaches the
        // helper again.
        shownAds.remove(adId);

        // The SDK code id is the adId passed through AdUtils.decryptDes; splash images are
        // requested at 1080 by 1920.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdUtils.decryptDes(adId))
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();

        // 3000 is passed as the load timeout. SplashAdListener places the view in the container.
        adNative.loadSplashAd(adSlot, new SplashAdListener(this, callback, adHelper, container, adId), 3000);

    }

    @Override
    public void loadDrawAd(final Activity activity, final String adId, int num, final OnDrawAdCallback callback) {
        if (!initialized) {
            init(activity, this.appId, "");
        }

        AdUtils.getAdManager().requestPermissionIfNecessary(contextRef.get());
        final OnAdHelper adHelper = createAdHelper(activity, adId);

        shownAds.remove(adId);

        // Width in dp, e.g. 1080 px at density 3.0 gives 1080 / 3 + 0.5 = 360.5. A zero or
        // negative density falls back to 1, so the division stays finite.
        final DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        float density = dm.density;
        if (density <= 0) {
            density = 1.0f;
        }
        float expressViewWidth = dm.widthPixels / density + 0.5f;

        // Hides the system bars before measuring. On API 12 to 18 it passes View.GONE as the
        // flags; on 19 and up it sets immersive full-screen flags and a translucent navigation
        // bar. Any exception is only printed and the load continues.
        try {
            if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
                View v = activity.getWindow().getDecorView();
                v.setSystemUiVisibility(View.GONE);
            } else if (Build.VERSION.SDK_INT >= 19) {
                //for new api versions.
                View decorView = activity.getWindow().getDecorView();
                int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE;
                decorView.setSystemUiVisibility(uiOptions);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On API 17 and up, getRealMetrics gives the full screen height including system bar
        // areas; older versions use getMetrics.
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 17) {
            d.getRealMetrics(realDisplayMetrics);
        } else {
            d.getMetrics(realDisplayMetrics);
        }
        int displayHeight = realDisplayMetrics.heightPixels;
        int res = 0;
        boolean hasNotch = false;
        // SystemProperties is not public API, so the integer property is read through reflection.
        // On any reflection failure the trace is printed and res stays 0, meaning no notch from
        // this check.
        if (AdUtils.isClassPresent()) {
            try {
                Class<?> SystemProperties = activity.getClassLoader().loadClass("android.os.SystemProperties");
                //参数类型
                Class<?>[] paramTypes = new Class<?>[2];
                paramTypes[0] = String.class;
                paramTypes[1] = int.class;
                Method getInt = SystemProperties.getMethod("getInt", paramTypes);
                //参数
                Object[] params = new Object[2];
                params[0] = new String("ro.miui.notch");
                params[1] = new Integer(0);
                res = (Integer) getInt.invoke(SystemProperties, params);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        // A notch is assumed when the property read gave 1 or when any of the AdUtils or
        // package-manager feature checks reports one.
        if (res == 1 || AdUtils.hasHuaweiNotch(activity) || activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism") || AdUtils.isFtFeatureSupported(activity) || AdUtils.hasDisplayCutout()) {
            hasNotch = true;
        }
        float statusBarHeight = 0;

        // With a notch, the status bar height in pixels from the framework dimen is subtracted
        // before AdUtils.dpToPx, e.g. 2340 − 80 = 2260. If that resource is missing, 0 is
        // subtracted.
        if (hasNotch) {
            Context context = activity.getApplicationContext();
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                int result = context.getResources().getDimensionPixelSize(resourceId);
                statusBarHeight = result;
            }
            displayHeight = AdUtils.dpToPx(activity, displayHeight - statusBarHeight);
        }else {
            displayHeight = AdUtils.dpToPx(activity,displayHeight);
        }
        float expressViewHeight = displayHeight;
        String decryptAdId = AdUtils.decryptDes(adId);


        // num 0 requests one ad; a request for three ads sets three.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(decryptAdId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setAdCount(num == 0 ? 1 : num)
                .build();

        // The raw, unrendered list goes straight to the caller; SDK error codes are passed as
        // strings, and the helper is told when present.
        adNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                callback.onAdError("Quads", String.valueOf(i), s);
                if (adHelper != null) {
                    adHelper.onAdError("Quads", String.valueOf(i), s);
                }
            }

            @Override
            public void onNativeExpressAdLoad(final List<TTNativeExpressAd> list) {
                callback.onAdShow("Quads", list);
                if (adHelper != null) {
                    adHelper.onAdShow("Quads");
                }
            }
        });
    }

    @Override
    public void loadInfoStreamAd(final Activity activity, final String adId, float width, float height, int adCount, final OnInfoStreamAdCallback callback) {
        if (!initialized) {
            init(activity, appId, "");
        }

        AdUtils.getAdManager().requestPermissionIfNecessary(contextRef.get());
        final OnAdHelper adHelper = createAdHelper(activity, adId);

        shownAds.remove(adId);

        // Destroys the previous info-stream ads before InfoStreamAdListener replaces the list.
        release();
        // A width of zero or less means the full screen width in pixels, while height has no
        // default. Both are converted to dp, and adCount 0 requests three ads.
        if (width <= 0) {
            Point pointWH = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(pointWH);
            width = pointWH.x;
        }


        float expressViewWidth = AdUtils.pxToDp(activity, width);
        float expressViewHeight = AdUtils.pxToDp(activity, height);

        String decryptAdId = AdUtils.decryptDes(adId);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(decryptAdId)
                .setSupportDeepLink(true)
                .setAdCount(adCount == 0 ? 3 : adCount)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .build();

        adNative.loadNativeExpressAd(adSlot, new InfoStreamAdListener(this, callback, adHelper, adId, activity));
    }

    @Override
    public void loadBannerAd(final Activity activity, final String adId, final FrameLayout container, int width, int height, final OnSimpleAdCallback callback) {
        if (!initialized) {
            init(activity, appId, "");
        }

        AdUtils.getAdManager().requestPermissionIfNecessary(contextRef.get());
        final OnAdHelper adHelper = createAdHelper(activity, adId);

        shownAds.remove(adId);
        // Same width default as the info stream. Here the dp sizes are ints, the image size is
        // fixed at 600 by 257 and one ad is requested.
        if (width <= 0) {
            Point pointWH = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(pointWH);
            width = pointWH.x;
        }

        int expressViewWidth = AdUtils.pxToDp(activity, width);
        int expressViewHeight = AdUtils.pxToDp(activity, height);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdUtils.decryptDes(adId))
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(600, 257)
                .setAdCount(1)
                .build();

        adNative.loadBannerExpressAd(adSlot, new BannerAdListener(this, container, callback, adHelper, adId, activity));

    }

    @Override
    public void loadInteractionAd(final Activity activity, final String adId, final ViewGroup container, int num, float modeWidth, final OnInteractionAdCallback callback) {
        if (!initialized) {
            init(activity, appId, "");
        }

        // Unlike the other loads, the permission request gets the activity rather than the stored
        // context.
        AdUtils.getAdManager().requestPermissionIfNecessary(activity);
        final OnAdHelper adHelper = createAdHelper(activity, adId);

        shownAds.remove(adId);

        // num serves as the view width in pixels, defaulting to the screen width when zero or
        // less; modeWidth serves as the height. Both are converted with the stored application
        // context.
        if (num <= 0) {
            Point pointWH = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(pointWH);
            num = pointWH.x;
        }

        int expressViewWidth = AdUtils.pxToDp(contextRef.get(), num);
        float expressViewHeight = AdUtils.pxToDp(contextRef.get(), modeWidth);


        String decryptAdId = AdUtils.decryptDes(adId);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(decryptAdId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(640, 320)
                .build();

        // InteractionAdListener keeps the ad in bannerAd and renders it into the container.
        adNative.loadInteractionExpressAd(adSlot, new InteractionAdListener(this, container, callback, adHelper, adId));
    }

    @Override
    public void loadRewardVideoAd(final Activity activity, final String adId, final OnRewardVideoAdCallback callback) {
        if (!initialized) {
            init(activity, appId, "");
        }

        AdUtils.getAdManager().requestPermissionIfNecessary(contextRef.get());

        final OnAdHelper adHelper = createAdHelper(activity, adId);

        shownAds.remove(adId);

        String decryptAdId = AdUtils.decryptDes(adId);
        // Size is fixed at 500 by 500, orientation is vertical, and userId is whatever the last
        // init stored, empty after a lazy init.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(decryptAdId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setUserID(userId)//用户id,必传参数
                .setOrientation(TTAdConstant.VERTICAL)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .setMediaExtra("media_extra") //可选参数
                .build();

        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                callback.onAdError("Quads", String.valueOf(i), s);
                if (adHelper != null) {
                    adHelper.onAdError("Quads", String.valueOf(i), s);
                }
            }

            @Override
            public void onRewardVideoCached() {

            }

            // The listener is attached before the video is shown on the activity as soon as it
            // loads. The download listener's methods are all empty.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                if (ad != null) {
                    ad.setRewardAdInteractionListener(new RewardVideoListener(AdSdkProvider.this, callback, adHelper, adId));
                    if (ad != null) {
                        ad.showRewardVideoAd(activity);
                    }
                }
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                    }
                });


            }


        });
    }

    /**
     * Rejects a null context or an empty appId with NullPointerException. Then, under lock, it
     * stores the ids and context. The SDK is initialized only if AdUtils says it is not yet, and
     * adNative is created only when null, so repeat calls refresh the ids and context but reuse
     * the loader.
     */
    public void init(Context context, String appId, String userId) {
        if (context == null) {
            throw new NullPointerException("context is null..");
        }

        if (TextUtils.isEmpty(appId)) {
            throw new NullPointerException("appId is null..");
        }

        synchronized (lock) {
            this.appId = appId;
            this.userId = userId;
            WeakReference<Context> contextRef = this.contextRef = new WeakReference<Context>(context.getApplicationContext());

            if (!AdUtils.initialized) {
                AdUtils.initSdk(contextRef.get(), appId, context.getPackageName());
            }

            if (this.adNative == null) {
                TTAdManager adManager = AdUtils.getAdManager();
                this.adNative = adManager.createAdNative(contextRef.get());
            }
            initialized = true;

        }
    }

    /**
     * Resets the provider. It clears the flag and the click record, destroys held ads through
     * onPause, onResume and release, and drops adNative and the context. appId is kept, so the
     * next load re-initializes lazily with it.
     */
    @Override
    public void init() {
        initialized = false;
        shownAds.clear();
        onPause();
        onResume();
        release();
        if (adNative != null) {
            adNative = null;
        }
        if (contextRef != null) {
            contextRef.clear();
            contextRef = null;
        }
    }

    /**
     * Builds a fresh helper for each load from an AdConfig over the stored context, so contextRef
     * must already be set.
     */
    public final OnAdHelper createAdHelper(Activity activity, String adId) {
        AdConfig adConfig = new AdConfig(contextRef.get());
        return new AdHelperImpl(adConfig, activity, userId, adId, String.valueOf(1), 0);
    }


}
