package com.belnoto.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ViewUtil {

    public static int dip2px(float dp) {
        return (int) (dp * AppContext.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(float px) {
        return (int) (px / AppContext.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Screen width in dp when inDp is true, else in pixels. */
    public static int getScreenWidth(Context context, boolean inDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return inDp ? (int) (metrics.widthPixels / metrics.density) : metrics.widthPixels;
    }
}
