// Stand-in for the Baidu location SDK: there is no GPS here, so each start reports one fix to the registered listeners
// on the main thread: a GPS fix at the position a test gives the device, else a failed one (no valid basis, type 62).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;
    /** The device's position {latitude, longitude}, when a test gives it one. */
    public static double[] position;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        started = true;
        handler.post(() -> {
            if (!started) {
                return;
            }
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(position == null ? new BDLocation(BDLocation.TypeCriteriaException, 0, 0)
                        : new BDLocation(BDLocation.TypeGpsLocation, position[0], position[1]));
            }
        });
    }

    public void stop() {
        started = false;
    }
}
