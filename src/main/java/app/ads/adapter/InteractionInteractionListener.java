/*
 * Relays events of the current interaction ad and manages its lifetime. A successful render
 * replaces the container's children with the ad view, while dismissal or a render failure destroys
 * the ad through the provider's onPause.
 */
package app.ads.adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ads.core.log.Logger;

public class InteractionInteractionListener implements TTNativeExpressAd.AdInteractionListener {
    public final InteractionAdListener interactionListener;

    public InteractionInteractionListener(InteractionAdListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void onAdDismiss() {
        interactionListener.provider.onPause();
    }

    @Override
    public void onAdClicked(View view, int i) {
        interactionListener.callback.onAdClicked("Quads");
        // Every click reaches the callback, but the helper only sees the first one for this ad id
        // until the next load removes it from shownAds.
        if (!interactionListener.provider.shownAds.contains(interactionListener.adId) && interactionListener.adHelper != null) {
            interactionListener.provider.shownAds.add(interactionListener.adId);
            interactionListener.adHelper.onAdClicked("Quads");
        }

    }

    @Override
    public void onAdShow(View view, int i) {
        interactionListener.callback.onAdShow("Quads");
        if (interactionListener.adHelper != null) {
            interactionListener.adHelper.onAdShow("Quads");
        }

    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        interactionListener.callback.onAdError("Quads", String.valueOf(i), s);
        if (interactionListener.adHelper != null) {
            interactionListener.adHelper.onAdError("Quads", String.valueOf(i), s);
        }
        // Destroyed after reporting, so the failed ad does not stay in bannerAd.
        interactionListener.provider.onPause();
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        Logger.log("插屏渲染成功");
        interactionListener.container.removeAllViews();
        interactionListener.container.addView(view);
    }
}
