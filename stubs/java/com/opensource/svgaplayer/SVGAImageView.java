// Stand-in for the SVGAPlayer view: a plain ImageView; an animation "plays" for a nominal second per loop,
// telling the callback of each repeat and the finish (the library is not served here).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    static final long LOOP_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SVGACallback callback;
    private int loops;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        handler.removeCallbacksAndMessages(null);
        if (loops <= 0) return;
        for (int i = 1; i <= loops; i++) {
            boolean last = i == loops;
            handler.postDelayed(() -> {
                if (callback == null) return;
                if (last) callback.onFinished();
                else callback.onRepeat();
            }, i * LOOP_MS);
        }
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    public void stopAnimation(boolean clear) {
        handler.removeCallbacksAndMessages(null);
        if (clear) setImageDrawable(null);
    }
}
