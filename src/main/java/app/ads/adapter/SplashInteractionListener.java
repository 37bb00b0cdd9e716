/*
 * Relays splash interactions to the caller. Skip and time-over go only to the callback, and show
 * goes to both callback and helper. Clicks reach the callback every time but reach the helper once
 * per ad id between loads, tracked through the provider's shownAds.
 */
package app.ads.adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashInteractionListener implements TTSplashAd.AdInteractionListener {
    public final SplashAdListener splashListener;

    public SplashInteractionListener(SplashAdListener splashListener) {
        this.splashListener = splashListener;
    }

    @Override
    public void onAdClicked(View view, int i) {
        splashListener.callback.onAdClicked("Quads");
        if (!splashListener.provider.shownAds.contains(splashListener.adId) && splashListener.adHelper != null) {
            splashListener.provider.shownAds.add(splashListener.adId);
            splashListener.adHelper.onAdClicked("Quads");
        }

    }

    @Override
    public void onAdSkip() {
        splashListener.callback.onAdTimeSkip("Quads");
    }

    @Override
    public void onAdTimeOver() {
        splashListener.callback.onAdTimeOver("Quads");
    }

    @Override
    public void onAdShow(View view, int i) {
        splashListener.callback.onAdShow("Quads");
        if (splashListener.adHelper != null) {
            splashListener.adHelper.onAdShow("Quads");
        }

    }

}
