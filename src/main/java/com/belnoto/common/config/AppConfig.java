package com.belnoto.common.config;

import android.os.Environment;

import java.io.File;

/** Local storage folders of the app. */
public class AppConfig {
    public static final String APP_PATH_ROOT =
            Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "klyz";
    /** Saved pictures and photos taken for upload. */
    public static final String DIR_SAVE_FILE = APP_PATH_ROOT + File.separator + "save";
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }
}
