// Stand-in for the GDT (Tencent ads) SDK: no ad network here; it only remembers that it was set up.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();
    private boolean initialized;

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean initWith(Context context, String appId) {
        initialized = true;
        return true;
    }
}
