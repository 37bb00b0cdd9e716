package com.valdazo.klyz.removal.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money text, password rule, dialling and copying.
 */
public class Utils {

    /** Two decimals, half up: 3.456 → "3.46", 2 → "2.00". */
    public static String formatDouble(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** One decimal, half up. */
    public static String formatDoubleOne(double d) {
        return BigDecimal.valueOf(d).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    /** A password of 8 to 16 letters and digits that holds at least one of each. */
    public static boolean checkPassword(String password) {
        return password != null && password.matches("(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{8,16}");
    }

    public static void Dial(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
