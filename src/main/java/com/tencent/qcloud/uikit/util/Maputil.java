package com.tencent.qcloud.uikit.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Navigation to a place: hands it to a map app on the device (geo: link).
 */
public class Maputil {
    private final Context context;
    private final String lat, lon, address;

    public Maputil(Context context, String lat, String lon, String address) {
        this.context = context;
        this.lat = lat;
        this.lon = lon;
        this.address = address;
    }

    public void navigateForDestination() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lon + "?q=" + lat + "," + lon + "(" + Uri.encode(address) + ")"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
