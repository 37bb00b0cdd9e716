/*
 * Keeps the first ad of an interaction load in the provider's bannerAd, renders it, and attaches
 * an InteractionInteractionListener that puts the rendered view into the container. Load errors
 * clear the container and are forwarded.
 */
package app.ads.adapter;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.welvaria.show.callback.OnAdHelper;
import com.welvaria.show.callback.OnInteractionAdCallback;

import java.util.List;

public class InteractionAdListener implements TTAdNative.NativeExpressAdListener {
    public final AdSdkProvider provider;
    public final ViewGroup container;
    public final OnInteractionAdCallback callback;
    public final OnAdHelper adHelper;
    public final String adId;

    public InteractionAdListener(AdSdkProvider provider, ViewGroup container, OnInteractionAdCallback callback, OnAdHelper adHelper, String adId) {
        this.provider = provider;
        this.container = container;
        this.callback = callback;
        this.adHelper = adHelper;
        this.adId = adId;
    }

    @Override
    public void onError(int i, String s) {
        // Clearing first leaves no stale ad view in the container when the load fails.
        container.removeAllViews();
        callback.onAdError("Quads", String.valueOf(i), s);
        if (adHelper != null) {
            adHelper.onAdError("Quads", String.valueOf(i), s);
        }

    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null or empty list returns without notifying the callback or helper.
        if (list == null || list.size() == 0) {
            return;
        }

        // Destroys any earlier interaction ad before bannerAd is replaced.
        provider.onPause();
        provider.bannerAd = list.get(0);
        provider.bannerAd.render();
        provider.bannerAd.setExpressInteractionListener(new InteractionInteractionListener(this));
        if (provider.bannerAd.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {

        }
    }
}
