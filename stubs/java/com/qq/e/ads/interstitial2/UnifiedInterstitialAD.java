// Stand-in for the GDT (Tencent ads) SDK: there is no ad network here, so the interstitial is blank; loading and
// showing call the listener in the SDK's order on the main thread. It stays open until the code closes it.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnifiedInterstitialAD {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UnifiedInterstitialADListener listener;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(() -> {
            if (!destroyed) {
                listener.onADReceive();
            }
        });
    }

    public void show(Activity activity) {
        handler.post(() -> {
            if (!destroyed) {
                listener.onADOpened();
                listener.onADExposure();
            }
        });
    }

    public void close() {
    }

    public void destroy() {
        destroyed = true;
    }
}
