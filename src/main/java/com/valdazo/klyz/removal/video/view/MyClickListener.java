package com.valdazo.klyz.removal.video.view;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Tells a single tap from a double tap on a view: a second tap within {@link #DOUBLE_TAP_MS} is a double tap,
 * otherwise the single tap is reported once that time has passed.
 */
public class MyClickListener implements View.OnTouchListener {
    static final long DOUBLE_TAP_MS = 300;

    public interface MyClickCallBack {
        void oneClick();

        void doubleClick();
    }

    private final MyClickCallBack callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int taps;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (taps == 1) {
                callBack.oneClick();
            }
            taps = 0;
        }
    };

    public MyClickListener(MyClickCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            taps++;
            if (taps == 1) {
                handler.postDelayed(report, DOUBLE_TAP_MS);
            } else {
                handler.removeCallbacks(report);
                taps = 0;
                callBack.doubleClick();
            }
        }
        return false;
    }
}
