package com.valdazo.klyz;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.OSS;
import com.belnoto.common.utils.AppActivityManager;
import com.belnoto.common.utils.AppContext;

/**
 * The app's Application: holds the app context and runs the start-up routines of the app's modules.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    /** The object-storage client, made once the server has handed out its keys. */
    public static OSS oss;

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.init(this);
        AppActivityManager.getInstance().init(this);
        ARouter.init(this);
    }
}
