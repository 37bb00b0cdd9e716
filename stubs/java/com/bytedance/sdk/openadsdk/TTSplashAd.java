// Stand-in for the Pangle (ByteDance ads) SDK: a blank splash ad; after it is handed over it shows and its time
// runs out at once, calling the interaction listener the code set.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTSplashAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final View view;
    private AdInteractionListener listener;

    TTSplashAd(Context context) {
        view = new View(context);
    }

    void load(TTAdNative.SplashAdListener loadListener) {
        loadListener.onSplashAdLoad(this);
        TTAdNative.post(() -> {
            if (listener != null) {
                listener.onAdShow(view, getInteractionType());
                listener.onAdTimeOver();
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
