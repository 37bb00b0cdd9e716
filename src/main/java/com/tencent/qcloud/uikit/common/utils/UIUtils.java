package com.tencent.qcloud.uikit.common.utils;

import android.widget.Toast;

import com.tencent.qcloud.uikit.TUIKit;

public class UIUtils {
    public static int getPxByDp(int dp) {
        return Math.round(dp * TUIKit.getAppContext().getResources().getDisplayMetrics().density);
    }

    public static String getStr(int id) {
        return TUIKit.getAppContext().getString(id);
    }

    public static void toastLongMessage(String message) {
        Toast.makeText(TUIKit.getAppContext(), message, Toast.LENGTH_LONG).show();
    }
}
