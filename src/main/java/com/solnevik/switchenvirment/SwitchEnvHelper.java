package com.solnevik.switchenvirment;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen server environment, kept in SharedPreferences across starts; listeners hear of each
 * switch.
 */
public class SwitchEnvHelper {
    private static final String PREFS_NAME = "switch_env";
    private static final String KEY_TYPE = "env_type";
    private static final SwitchEnvHelper INSTANCE = new SwitchEnvHelper();
    private static final List<EnvChangeListener> listeners = new ArrayList<>();
    private SharedPreferences prefs;
    private EnvType envType = EnvType.Release;

    public interface EnvChangeListener {
        void onChange(EnvType envType);

        void onChange(EnvType envType, String cusUrl);
    }

    public static SwitchEnvHelper get() {
        return INSTANCE;
    }

    /** Adds the listener (register true) or removes it (false). */
    public static void regist(EnvChangeListener listener, boolean register) {
        if (register) {
            listeners.add(listener);
        } else {
            listeners.remove(listener);
        }
    }

    /** Reads the stored environment; defaultType (an EnvType.getType()) until one is chosen. */
    public void init(Application application, int defaultType) {
        prefs = application.getSharedPreferences(PREFS_NAME, Application.MODE_PRIVATE);
        envType = EnvType.of(prefs.getInt(KEY_TYPE, defaultType));
    }

    public EnvType getEnvType() {
        return envType;
    }

    public void switchEnvType(EnvType type) {
        store(type);
        for (EnvChangeListener listener : new ArrayList<>(listeners)) {
            listener.onChange(type);
        }
    }

    public void switchEnvType(EnvType type, String cusUrl) {
        store(type);
        for (EnvChangeListener listener : new ArrayList<>(listeners)) {
            listener.onChange(type, cusUrl);
        }
    }

    private void store(EnvType type) {
        envType = type;
        if (prefs != null) {
            prefs.edit().putInt(KEY_TYPE, type.getType()).apply();
        }
    }
}
