// Stand-in for the Pangle (ByteDance ads) SDK: a blank express ad (a plain view with the SDK's close button);
// rendering reports success and the show to the interaction listener the code set, on the main thread. A tap on the
// close button is a "dislike": a blank ad offers no reasons, so the dislike callback gets the first one.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private final FrameLayout view;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private boolean destroyed;

    TTNativeExpressAd(Context context, float width, float height) {
        this.view = new FrameLayout(context);
        View close = new View(context);
        close.setOnClickListener(v -> {
            if (dislike != null) dislike.onSelected(0, "");
        });
        view.addView(close, new FrameLayout.LayoutParams(40, 40));
        this.width = width;
        this.height = height;
    }

    public View getExpressAdView() {
        return view;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    public void setSlideIntervalTime(int millis) {
    }

    public void render() {
        TTAdNative.post(() -> {
            if (listener != null && !destroyed) {
                listener.onRenderSuccess(view, width, height);
                listener.onAdShow(view, getInteractionType());
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
