package com.valdazo.klyz;

import com.tencent.qcloud.uikit.util.FastClickUtil;
import com.valdazo.klyz.removal.util.AntiShake;
import com.valdazo.klyz.utils.NoFastClickUtils;

import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/**
 * The application Robolectric starts for each test in place of BaseApplication: the app's click throttles keep their
 * last clicks in statics, the loading dialog is one for the process, and file providers keep the folders they share;
 * one JVM carries them from test to test, so each test starts with none.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(NoFastClickUtils.class, "records").clear();
        ReflectionHelpers.<Map<?, ?>>getStaticField(AntiShake.class, "LAST").clear();
        ReflectionHelpers.setStaticField(FastClickUtil.class, "lastClick", -1000L);
        ReflectionHelpers.setStaticField(com.belnoto.common.utils.AppFileUtil.class, "lastClickTime", 0L);
        ReflectionHelpers.setField(com.v8090.dev.http.ProgressHelp.get(), "dialog", null); // an earlier test's loading dialog
        ReflectionHelpers.setStaticField(androidx.core.content.FileProvider.class, "sCache", new HashMap<>()); // roots in an earlier test's data folder
        // Android gives an app's process a handler of uncaught exceptions; the JVM has none, and Bugly's crash monitor ends
        // the process when it finds none to hand a crash on to: this one prints the crash, as the JVM does
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        }
        // Android creates the manifest's providers before the application's onCreate; Robolectric leaves them out
        org.robolectric.Robolectric.setupContentProvider(com.blankj.utilcode.util.UtilsFileProvider.class);
        super.onCreate();
    }
}
