package com.valdazo.klyz.removal.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Drops repeated taps: a second click on the same view id within the interval is a repeat.
 */
public class AntiShake {

    private static final long INTERVAL = 1000;
    private static final Map<Object, Long> LAST = new HashMap<>();

    /** @return true when this id was clicked less than the interval ago (the click is to be dropped) */
    public static synchronized boolean check(Object id) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST.get(id);
        if (last != null && now - last < INTERVAL) {
            return true;
        }
        LAST.put(id, now);
        return false;
    }
}
