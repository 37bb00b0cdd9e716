package com.belnoto.common.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the Application for code that has no Context at hand. The Application calls init first.
 */
public class AppContext {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static Context getContext() {
        return sApplication;
    }
}
