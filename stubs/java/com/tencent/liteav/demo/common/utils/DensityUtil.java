// Stand-in for the Tencent UGC demo module's density helper (the demo source is not in the tree).
package com.tencent.liteav.demo.common.utils;

import android.content.Context;

public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
