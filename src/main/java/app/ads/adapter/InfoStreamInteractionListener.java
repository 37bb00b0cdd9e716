/*
 * Forwards info-stream ad events. Every click reaches the callback, but the helper hears only the
 * first click per ad id since the last load. Render failures reach both, while show and render
 * success are only logged.
 */
package app.ads.adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ads.core.log.Logger;

public class InfoStreamInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final InfoStreamAdListener infoListener;

    public InfoStreamInteractionListener(InfoStreamAdListener infoListener) {
        this.infoListener = infoListener;
    }

    @Override
    public void onAdClicked(View view, int i) {
        infoListener.callback.onClicked("Quads");
        // The id stays in shownAds until the next load for this id removes it.
        if (!infoListener.provider.shownAds.contains(infoListener.adId) && infoListener.adHelper != null) {
            infoListener.provider.shownAds.add(infoListener.adId);
            infoListener.adHelper.onAdClicked("Quads");
        }

    }

    @Override
    public void onAdShow(View view, int type) {
        Logger.log("信息流广告--onAdShow");
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        infoListener.callback.onAdError("Quads", String.valueOf(code), msg);
        if (infoListener.adHelper != null) {
            infoListener.adHelper.onAdError("Quads", String.valueOf(code), msg);
        }
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        Logger.log("信息流广告--onRenderSuccess");
    }
}
