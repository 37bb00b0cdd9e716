/*
 * Receives events from a rendered banner express ad. Clicks and shows go to the required callback
 * and then to the optional helper. A click also records the adId in the provider's shownAds, which
 * RewardVideoListener checks too. A successful render puts the ad view into the container, and a
 * failed one reports an error and calls adapter.onResume.
 */
package app.ads.adapter;

import android.view.View;
import android.widget.FrameLayout;

import app.ads.log.Logger;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.welvaria.show.callback.OnAdHelper;
import com.welvaria.show.callback.OnSimpleAdCallback;

/**
 * banner广告监听器
 */
public class BannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final String adId;
    public final AdSdkProvider adapter;
    public final OnAdHelper helper;
    public final OnSimpleAdCallback callback;
    public final FrameLayout container;

    public BannerInteractionListener(AdSdkProvider adapter, OnSimpleAdCallback callback,
                            String adId, OnAdHelper helper, FrameLayout container) {
        this.adapter = adapter;
        this.callback = callback;
        this.adId = adId;
        this.helper = helper;
        this.container = container;
    }

    @Override
    public void onAdClicked(View view, int type) {
        // Logs the clicked view's id for debugging.
        Logger.log("banner点击了:" + view.getId());
        callback.onAdClicked("Quads");
        // The adId is added on every click; unlike RewardVideoListener there is no contains check
        // here.
        adapter.shownAds.add(adId);
        if (null != helper) {
            helper.onAdClicked("Quads");
        }
    }

    @Override
    public void onAdShow(View view, int type) {
        callback.onAdShow("Quads");
        if (null != helper) {
            helper.onAdShow("Quads");
        }
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // Removing old views first keeps exactly one banner view in the container.
        container.removeAllViews();
        container.addView(view);
    }

    @Override
    public void onRenderFail(View view, String message, int errorCode) {
        // Render failures reuse the error path, with the int code turned into a string.
        callback.onAdError("Quads", String.valueOf(errorCode), message);
        if (null != helper) {
            helper.onAdError("Quads", String.valueOf(errorCode), message);
        }
        adapter.onResume();
    }

}
