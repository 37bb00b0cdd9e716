/*
 * Handles the load result of a banner express ad. On error it clears the container, reports the
 * code to the callback and optional helper, and calls provider.onResume. On success it stores the
 * first ad in provider.expressAd, attaches a BannerInteractionListener and a dislike callback, and
 * then renders. The rendered view reaches the container only through
 * BannerInteractionListener.onRenderSuccess.
 */
package app.ads.adapter;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.welvaria.show.callback.OnAdHelper;
import com.welvaria.show.callback.OnSimpleAdCallback;

import java.util.List;

public class BannerAdListener implements TTAdNative.NativeExpressAdListener {
    public final AdSdkProvider provider;
    public final FrameLayout container;
    public final OnSimpleAdCallback callback;
    public final OnAdHelper adHelper;
    public final String adId;
    public final Activity activity;

    public BannerAdListener(AdSdkProvider provider, FrameLayout container, OnSimpleAdCallback callback, OnAdHelper adHelper, String adId, Activity activity) {
        this.provider = provider;
        this.container = container;
        this.callback = callback;
        this.adHelper = adHelper;
        this.adId = adId;
        this.activity = activity;
    }

    @Override
    public void onError(int i, String s) {
        // Clears any earlier banner so a failed load leaves the container empty.
        container.removeAllViews();
        // The numeric code is passed as a string, for example 40004 becomes "40004".
        callback.onAdError("Quads", String.valueOf(i), s);
        // The helper is optional and skipped when null; the callback is required.
        if (adHelper != null) {
            adHelper.onAdError("Quads", String.valueOf(i), s);
        }
        provider.onResume();

    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // An empty or null list returns quietly, so neither callback hears about it.
        if (list == null || list.size() == 0) {
            return;
        }
        provider.onResume();
        // Only the first ad is used, and it replaces any ad previously held by the provider.
        provider.expressAd = list.get(0);
        // 3 * 1000 gives a 3000 ms, or 3 s, interval between slides.
        provider.expressAd.setSlideIntervalTime(3 * 1000);
        provider.expressAd.setExpressInteractionListener(new BannerInteractionListener(provider, callback, adId, adHelper, container));
        provider.expressAd.setDislikeCallback(activity, new DislikeCallback(this));
        // Render comes last so the interaction listener is attached before the render result
        // arrives.
        provider.expressAd.render();
    }

}
