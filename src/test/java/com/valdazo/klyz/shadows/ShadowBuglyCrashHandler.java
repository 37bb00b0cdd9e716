package com.valdazo.klyz.shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Bugly's Java crash handler ends the crashed process once the crash is handed on, as a device's process dies. Under
 * Robolectric every test runs in the one test JVM: a crash is printed (the handler hands it on) and the run goes on.
 */
@Implements(className = "com.tencent.bugly.crashreport.crash.q")
public class ShadowBuglyCrashHandler {

    /** The step that kills the process. */
    @Implementation
    protected void a(Thread thread, Throwable crash) {
    }
}
