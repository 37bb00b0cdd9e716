package app.ads.sdk.log;

import android.util.Log;

/**
 * The ad wrapper's log: lines go to logcat under {@link #tag} while {@link #debug} is on.
 */
public class Logger {
    public static final String TAG = "Quads";
    public static String tag = TAG;
    public static boolean debug;

    public static void log(String message) {
        log(tag, message);
    }

    public static void log(String tag, String message) {
        if (debug) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
