/*
 * Receives info-stream loads. It stores the ads on the provider for later release, gives each an
 * InfoStreamInteractionListener and a DislikeListener, renders them and passes their views to the
 * caller. Errors are logged and forwarded to both callback and helper.
 */
package app.ads.adapter;

import android.app.Activity;
import android.view.View;

import app.ads.core.log.Logger;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.welvaria.show.callback.OnAdHelper;
import com.welvaria.show.callback.OnInfoStreamAdCallback;

import java.util.ArrayList;
import java.util.List;

public class InfoStreamAdListener implements TTAdNative.NativeExpressAdListener {
    public final AdSdkProvider provider;
    public final OnInfoStreamAdCallback callback;
    public final OnAdHelper adHelper;
    public final String adId;
    public final Activity activity;

    public InfoStreamAdListener(AdSdkProvider provider, OnInfoStreamAdCallback callback, OnAdHelper adHelper, String adId, Activity activity) {
        this.provider = provider;
        this.callback = callback;
        this.adHelper = adHelper;
        this.adId = adId;
        this.activity = activity;
    }

    @Override
    public void onError(int i, String s) {
        String msg = "信息流加载失败：code=" + i + " ,msg=" + s;
        Logger.log(Logger.tag, msg);
        callback.onAdError("Quads", String.valueOf(i), s);
        if (adHelper != null) {
            adHelper.onAdError("Quads", String.valueOf(i), s);
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null or empty list is reported only to the callback, with code 1000; the helper is not
        // told.
        if (list == null || list.size() == 0) {
            if (callback != null) {
                callback.onAdError("Quads", String.valueOf(1000), "没有请求到广告位数据");
            }
            return;
        }

        // Stored before anything else, so release can destroy these ads, including at the next
        // load.
        provider.expressAds = list;

        ArrayList<View> views = new ArrayList<>();
        // Views are collected in list order right after render is called. The whole list goes to
        // the callback at once.
        for (TTNativeExpressAd ad : list) {
            ad.setExpressInteractionListener(new InfoStreamInteractionListener(this));
            ad.setDislikeCallback(activity, new DislikeListener(provider, callback, ad));
            ad.render();

            views.add(ad.getExpressAdView());
        }
        if (callback != null) {
            callback.onAdShow("Quads", views);
        }
        if (adHelper != null) {
            adHelper.onAdShow("Quads");
        }
    }

}
