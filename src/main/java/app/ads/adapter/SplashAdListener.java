/*
 * Handles a splash load. On success the ad's view replaces the container's contents, and a
 * SplashInteractionListener is attached for click, skip, timer and show events. Errors go to both
 * callback and helper, while a timeout reaches only the callback. Ads whose interaction type is
 * download get a listener whose methods are all empty.
 */
package app.ads.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.welvaria.show.callback.OnAdHelper;
import com.welvaria.show.callback.OnScreenAdCallback;

public class SplashAdListener implements TTAdNative.SplashAdListener {
    public final AdSdkProvider provider;
    public final OnScreenAdCallback callback;
    public final OnAdHelper adHelper;
    public final ViewGroup container;
    public final String adId;

    public SplashAdListener(AdSdkProvider provider, OnScreenAdCallback callback, OnAdHelper adHelper, ViewGroup container, String adId) {
        this.provider = provider;
        this.callback = callback;
        this.adHelper = adHelper;
        this.container = container;
        this.adId = adId;
    }

    @Override
    public void onError(int i, String s) {
        callback.onAdError("Quads", String.valueOf(i), s);
        if (adHelper != null) {
            adHelper.onAdError("Quads", String.valueOf(i), s);
        }

    }

    @Override
    public void onTimeout() {
        // Only the callback learns of the timeout, with a fixed message; the helper is not
        // notified.
        callback.onAdTimeOut("Quads", "开屏广告加载超时...");
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        // A null ad is ignored, and the callback hears nothing.
        if (ttSplashAd == null) {
            return;
        }
        View splashView = ttSplashAd.getSplashView();
        // If the ad has no view, the container is left untouched, but the interaction listener is
        // still attached.
        if (splashView != null) {
            container.removeAllViews();
            container.addView(splashView);
        }
        ttSplashAd.setSplashInteractionListener(new SplashInteractionListener(this));
        // Other interaction types get no download listener.
        if (ttSplashAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            ttSplashAd.setDownloadListener(new TTAppDownloadListener() {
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
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                }

                @Override
                public void onInstalled(String fileName, String appName) {
                }
            });
        }
    }
}
