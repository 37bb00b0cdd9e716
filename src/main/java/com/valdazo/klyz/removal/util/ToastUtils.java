package com.valdazo.klyz.removal.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.valdazo.klyz.BaseApplication;

/**
 * Toasts from any thread through the application context.
 */
public class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showShort(CharSequence msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    /** Shows the message the server sent with an error status; an empty one shows nothing. */
    public static void showErrorCode(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    private static void show(final CharSequence msg, final int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getContext(), msg, duration).show();
        } else {
            HANDLER.post(() -> Toast.makeText(BaseApplication.getContext(), msg, duration).show());
        }
    }
}
