package com.tencent.qcloud.uikit.util;

import android.os.SystemClock;

/**
 * Guards against double taps.
 */
public class FastClickUtil {
    private static final long MIN_INTERVAL = 1000;
    private static long lastClick = -MIN_INTERVAL;

    /** True when this tap comes less than a second after the last accepted one. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_INTERVAL) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
