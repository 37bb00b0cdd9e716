/*
 * Handles a dislike choice by taking the provider's expressAd view out of the banner listener's
 * container, then calling onResume, which destroys and clears expressAd. The view must be read
 * first.
 */
package app.ads.adapter;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final BannerAdListener bannerListener;

    public DislikeCallback(BannerAdListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    @Override
    public void onSelected(int i, String s) {
        bannerListener.container.removeView(bannerListener.provider.expressAd.getExpressAdView());
        bannerListener.container.invalidate();
        bannerListener.provider.onResume();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRefuse() {

    }
}
