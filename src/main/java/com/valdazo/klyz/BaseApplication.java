package com.valdazo.klyz;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's Application: holds the app context and runs the start-up routines of the app's modules.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ARouter.init(this);
    }
}
