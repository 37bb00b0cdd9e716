package com.belnoto.core.utils;

import android.util.Log;

/**
 * Error log lines under the app's tag.
 */
public class LogUtil {
    private static final String TAG = "klyz";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
