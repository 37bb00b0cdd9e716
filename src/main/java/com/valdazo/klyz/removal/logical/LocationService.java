package com.valdazo.klyz.removal.logical;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The app's one location client: screens register a listener, start it, and unregister and stop it after the first fix.
 */
public class LocationService {
    private final LocationClient client;
    private boolean started;

    public LocationService(Context context) {
        client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        client.setLocOption(option);
    }

    public boolean registerListener(BDAbstractLocationListener listener) {
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public synchronized void start() {
        if (!started) {
            started = true;
            client.start();
        }
    }

    public synchronized void stop() {
        if (started) {
            started = false;
            client.stop();
        }
    }
}
