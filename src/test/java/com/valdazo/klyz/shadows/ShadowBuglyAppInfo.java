package com.valdazo.klyz.shadows;

import android.app.Application;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Bugly names the app's process from /proc/PID/cmdline, which the host has not for Robolectric's process: this gives
 * the process name the platform knows (the package, as on a device), so the upgrade SDK starts in the main process.
 */
@Implements(className = "com.tencent.bugly.crashreport.common.info.AppInfo")
public class ShadowBuglyAppInfo {

    @Implementation
    public static String a(int pid) {
        return Application.getProcessName();
    }
}
