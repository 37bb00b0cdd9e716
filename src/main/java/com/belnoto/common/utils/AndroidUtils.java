package com.belnoto.common.utils;

import android.content.Intent;
import android.net.Uri;

public class AndroidUtils {

    /** Intent that opens the app's page in the given market app. */
    public static Intent jumpToMarket(String packageName, String marketPackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.setPackage(marketPackage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
