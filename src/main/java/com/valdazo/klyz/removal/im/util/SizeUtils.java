package com.valdazo.klyz.removal.im.util;

import android.content.res.Resources;

import java.text.DecimalFormat;

/**
 * Sizes: file sizes as text, dp as pixels.
 */
public class SizeUtils {
    /** 512 gives "512B", 1536 "1.50KB", then MB and GB. */
    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1048576) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1073741824) {
            return df.format(size / 1048576.0) + "MB";
        }
        return df.format(size / 1073741824.0) + "GB";
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
