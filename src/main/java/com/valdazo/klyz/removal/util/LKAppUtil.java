package com.valdazo.klyz.removal.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;

/**
 * Small checks on server text, count-down text and the soft keyboard.
 */
public class LKAppUtil {

    private static final LKAppUtil INSTANCE = new LKAppUtil();

    public static LKAppUtil getInstance() {
        return INSTANCE;
    }

    /** true for non-empty text of digits only (safe for Long.parseLong). */
    public boolean isNumeric(String str) {
        return str != null && str.matches("\\d+");
    }

    /** true for an amount with at most two decimals, e.g. "12", "0.5", "3.25". */
    public boolean isMoneyNumber(String str) {
        return str != null && str.matches("(0|[1-9]\\d*)(\\.\\d{1,2})?");
    }

    public long getSecond(long millis) {
        return millis / 1000;
    }

    /** Remaining milliseconds as "mm:ss". */
    public String getMinSecond(long millis) {
        long s = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    public void closeInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
