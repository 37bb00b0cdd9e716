package com.welvaria.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adserver.AdServer;

import backend.StubServer;

import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.other.activity.AdOtherActivity;
import com.valdazo.klyz.ui.Backend;
import com.valdazo.klyz.ui.MainActivity;
import com.valdazo.klyz.ui.splash.view.SplashActivity;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.JsonObject;
import com.welvaria.show.callback.OnDrawAdCallback;
import com.welvaria.show.callback.OnHudongAdCallBack;
import com.welvaria.show.callback.OnInfoStreamAdCallback;
import com.welvaria.show.callback.OnInteractionAdCallback;
import com.welvaria.show.callback.OnRewardVideoAdCallback;
import com.welvaria.show.callback.OnScreenAdCallback;
import com.welvaria.show.callback.OnSimpleAdCallback;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class QuadsSDKManagerTest {
    private static final String SLOTS = "{\"splash\":[{\"advertId\":\"c3BsYXNoQQ==\",\"merchantId\":\"2\",\"appId\":\"g1\"},"
            + "{\"advertId\":\"c3BsYXNoQg==\",\"merchantId\":\"2\",\"appId\":\"g1\"}],"
            + "\"interactUrl\":\"https://h5.server.example/game\","
            + "\"config\":{\"advertData\":{\"JLSP\":[{\"advertId\":\"cmV3YXJk\",\"merchantId\":\"1\",\"appId\":\"t1\"}],"
            + "\"BANNER\":[{\"advertId\":\"YmFubmVy\",\"merchantId\":\"2\",\"appId\":\"g1\"}],"
            + "\"BANNER_TT\":[{\"advertId\":\"YmFubmVy\",\"merchantId\":\"1\",\"appId\":\"t1\"}],"
            + "\"INFO\":[{\"advertId\":\"aW5mbw==\",\"merchantId\":\"1\",\"appId\":\"t1\"}],"
            + "\"CP\":[{\"advertId\":\"Y3A=\",\"merchantId\":\"1\",\"appId\":\"t1\"}],"
            + "\"DRAWXXL\":[{\"advertId\":\"ZHJhdw==\",\"merchantId\":\"1\",\"appId\":\"t1\"}]}}}";

    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        AdServer.start(SLOTS);
        if (app.download.AdUtils.prefs != null) app.download.AdUtils.prefs.edit().clear().commit(); // kept across tests
        // The start (BaseApplication) has asked for the ad configuration; this run's server answers a new ask.
        QuadsSDKManager.getInstance().init(org.robolectric.RuntimeEnvironment.getApplication(), "key1");
        await(() -> QuadsSDKManager.getInstance().advertManager.advertMap != null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @AfterClass
    public static void stopServer() {
        AdServer.stop();
    }

    @Test
    public void rewardVideoPlaysThroughTheConfiguredNetworkAndIsCounted() {
        QuadsSDKManager.getInstance().showRewardVideoAd(activity, new OnRewardVideoAdCallback() {
            public void onAdShow(String code) { events.add("show"); }
            public void onAdError(String code, String errorCode, String errorMsg) { events.add("error " + errorCode); }
            public void onAdClicked(String code) { events.add("click"); }
            public void onVideoComplete(String code) { events.add("complete"); }
            public void onCloseClicked(String code) { events.add("close"); }
            public void onRewardVerify(String code, boolean hasReward, String extra, String msg) { events.add("reward " + hasReward); }
        });
        await(() -> events.contains("close") && !statistics().isEmpty());
        assertEquals(List.of("show", "complete", "reward true", "close"), events);
        assertEquals("1", statistics().get(0).get("type").getAsString());
    }

    @Test
    public void otherAdKindsLoadThroughTheirConfiguredNetworks() {
        QuadsSDKManager ads = QuadsSDKManager.getInstance();
        FrameLayout banner = new FrameLayout(activity);
        ads.showBannerAd(activity, banner, 0, 0, "BANNER", new OnSimpleAdCallback() {
            public void onAdShow(String code) { events.add("banner"); }
            public void onAdError(String code, String errorCode, String errorMsg) { events.add("error " + errorCode); }
            public void onAdClicked(String code) { }
        });
        ads.showInfoStream(activity, 0, 200, 2, "INFO", new OnInfoStreamAdCallback() {
            public void onAdShow(String code, List<View> views) { events.add("info " + views.size()); }
            public void onAdError(String code, String errorCode, String errorMsg) { events.add("error " + errorCode); }
            public void onClicked(String code) { }
            public void onCloseClick(String code, View view) { }
        });
        FrameLayout interstitial = new FrameLayout(activity);
        ads.showInteractionExpressAd(activity, interstitial, 0, 300, "CP", new OnInteractionAdCallback() {
            public void onAdShow(String code) { events.add("interstitial"); }
            public void onAdError(String code, String errorCode, String errorMsg) { events.add("error " + errorCode); }
            public void onAdClicked(String code) { }
        });
        ads.showDrawsAd(activity, 3, new OnDrawAdCallback() {
            public void onAdShow(String code, List<TTNativeExpressAd> list) { events.add("draw " + list.size()); }
            public void onAdError(String code, String errorCode, String errorMsg) { events.add("error " + errorCode); }
        });
        ads.showInteractionAd(new OnHudongAdCallBack() {
            public void OnSuccess(String url) { events.add(url); }
            public void OnError(int code, String msg) { events.add("error " + code); }
        });
        ads.showBannerAd(activity, banner, 0, 0, "NONE", new OnSimpleAdCallback() {
            public void onAdShow(String code) { }
            public void onAdError(String code, String errorCode, String errorMsg) { events.add("no banner " + errorCode); }
            public void onAdClicked(String code) { }
        });
        await(() -> events.size() == 6);
        assertTrue(events.containsAll(List.of("banner", "info 2", "interstitial", "draw 3",
                "https://h5.server.example/game", "no banner 1000")));
        assertEquals(1, banner.getChildCount());
        assertEquals(1, interstitial.getChildCount());
    }

    /** A tap on an ad's close button ("dislike") takes that ad, and only that one, off the screen. */
    @Test
    public void aDislikedAdLeavesItsPlace() {
        QuadsSDKManager ads = QuadsSDKManager.getInstance();
        FrameLayout banner = new FrameLayout(activity);
        ads.showBannerAd(activity, banner, 0, 0, "BANNER_TT", new OnSimpleAdCallback() {
            public void onAdShow(String code) { events.add("banner"); }
            public void onAdError(String code, String errorCode, String errorMsg) { events.add("error " + errorCode); }
            public void onAdClicked(String code) { }
        });
        List<View> stream = new ArrayList<>();
        ads.showInfoStream(activity, 0, 200, 2, "INFO", new OnInfoStreamAdCallback() {
            public void onAdShow(String code, List<View> views) { stream.addAll(views); }
            public void onAdError(String code, String errorCode, String errorMsg) { events.add("error " + errorCode); }
            public void onClicked(String code) { }
            public void onCloseClick(String code, View view) { events.add("closed " + stream.indexOf(view)); }
        });
        await(() -> events.contains("banner") && stream.size() == 2);
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(0, banner.getChildCount());

        ((ViewGroup) stream.get(1)).getChildAt(0).performClick();
        assertEquals(List.of("banner", "closed 1"), events);
        List<TTNativeExpressAd> left = ((app.ads.adapter.AdSdkProvider) ads.firstAdapter).expressAds;
        assertEquals(1, left.size());
        assertSame(stream.get(0), left.get(0).getExpressAdView());
    }

    @Test
    public void splashShowsTheSecondSlotAndNamesTheFirstInTheNextRequest() {
        FrameLayout container = new FrameLayout(activity);
        OnScreenAdCallback callback = new OnScreenAdCallback() {
            public void onAdShow(String code) { events.add("show"); }
            public void onAdError(String code, String errorCode, String errorMsg) { events.add("error " + errorCode); }
            public void onAdClicked(String code) { events.add("click"); }
            public void onAdTimeSkip(String code) { events.add("skip"); }
            public void onAdTimeOver(String code) { events.add("over"); }
            public void onAdTimeOut(String code, String msg) { events.add("timeout"); }
        };
        QuadsSDKManager.getInstance().showSplashScreenAd(activity, container, callback);
        await(() -> events.contains("over"));
        assertEquals(List.of("show", "skip", "over"), events);
        assertEquals(1, container.getChildCount());
        assertFalse(splashRequests().get(0).has("backId"));

        QuadsSDKManager.getInstance().showSplashScreenAd(activity, container, callback);
        await(() -> splashRequests().size() == 2);
        assertEquals("c3BsYXNoQQ==", splashRequests().get(1).get("backId").getAsString());
        assertEquals(activity.getPackageName(), splashRequests().get(1).get("packageLink").getAsString());
    }

    /** A later start whose server names no advert opens the SDK splash page; its countdown's end opens the main screen. */
    @Test
    public void startWithoutServerAdvertShowsTheSdkSplashThenMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Backend.start("{\"adverts\":[]}");
        try {
            UserInfoCache.hasReadUserPrivateAgreement(true);
            UserInfoCache.hasFirstIn(true);
            Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
            Intent[] next = new Intent[1];
            await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
            assertEquals(AdOtherActivity.class.getName(), next[0].getComponent().getClassName());

            AdOtherActivity splash = Robolectric.buildActivity(AdOtherActivity.class, next[0]).setup().get();
            await(splash::isFinishing);
            assertEquals(1, ((FrameLayout) splash.findViewById(R.id.view)).getChildCount());
            assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        } finally {
            StubServer.stop();
        }
    }

    @Test
    public void splashWithoutSlotsEndsWithAnError() throws Exception {
        AdServer.start("{\"splash\":[]}");
        QuadsSDKManager.getInstance().showSplashScreenAd(activity, new FrameLayout(activity), new OnScreenAdCallback() {
            public void onAdShow(String code) { events.add("show"); }
            public void onAdError(String code, String errorCode, String errorMsg) { events.add("error " + errorCode); }
            public void onAdClicked(String code) { }
            public void onAdTimeSkip(String code) { }
            public void onAdTimeOver(String code) { }
            public void onAdTimeOut(String code, String msg) { }
        });
        await(() -> !events.isEmpty());
        assertEquals(List.of("error 1000"), events);
    }

    private static List<JsonObject> statistics() {
        return requests("/advert/AdDataStatistics");
    }

    private static List<JsonObject> splashRequests() {
        return requests("/api/getRandomOpen");
    }

    private static List<JsonObject> requests(String path) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject request : AdServer.requests()) {
            if (path.equals(request.get("path").getAsString())) out.add(request);
        }
        return out;
    }

    /** Runs the main looper until the condition holds (the ad server answers on OkHttp's threads). */
    private static void await(BooleanSupplier condition) {
        shadowOf(Looper.getMainLooper()).idle();
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
