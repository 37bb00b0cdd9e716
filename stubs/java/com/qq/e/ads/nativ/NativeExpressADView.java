// Stand-in for the GDT (Tencent ads) SDK: a blank express ad view; rendering reports success to the ad's listener.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean destroyed;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                listener.onRenderSuccess(this);
                listener.onADExposure(this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
