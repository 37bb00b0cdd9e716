/*
 * Handles the user's dislike choice on an express ad. When an option is selected it tells the
 * callback the ad was closed, destroys the ad and removes it from the provider's expressAds list.
 * Cancel and refuse do nothing.
 */
package app.ads.adapter;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.welvaria.show.callback.OnInfoStreamAdCallback;

public class DislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final AdSdkProvider adapter;
    public final OnInfoStreamAdCallback callback;
    public final TTNativeExpressAd ad;

    public DislikeListener(AdSdkProvider adapter, OnInfoStreamAdCallback callback, TTNativeExpressAd ad) {
        this.adapter = adapter;
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public void onSelected(int position, String value) {
        // Without a callback the ad is neither destroyed nor removed from the list.
        if(null != callback) {
            // The view is read before destroy, so the callback gets it while the ad is still live.
            callback.onCloseClick("Quads",ad.getExpressAdView());
            ad.destroy();
            // Removal only happens when the list exists and is non-empty.
            if(null != adapter.expressAds) {
                if (adapter.expressAds.size() > 0) {
                    adapter.expressAds.remove(ad);
                }
            }
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRefuse() {
    }
}
