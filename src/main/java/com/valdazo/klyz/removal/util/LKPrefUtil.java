package com.valdazo.klyz.removal.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.valdazo.klyz.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's key/value store, plus the live/video search history kept as one comma-joined text (newest first).
 */
public class LKPrefUtil {

    private static final String HISTORY = "search_history";

    private static SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences("lk_pref", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /** The object stored as JSON under key, of the class of def; def when nothing is stored. */
    @SuppressWarnings("unchecked")
    public static <T> T getObject(String key, T def) {
        String json = sp().getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return def;
        }
        return (T) GsonUtil.fromJson(json, def.getClass());
    }

    public static void putObject(String key, Object value) {
        sp().edit().putString(key, GsonUtil.toJson(value)).apply();
    }

    /** "" clears the history; other text (one entry, or entries joined by commas) goes in front, without repeats. */
    public static void putHistoryStr(String str) {
        if (TextUtils.isEmpty(str)) {
            sp().edit().remove(HISTORY).apply();
            return;
        }
        ArrayList<String> list = getHistoryList();
        List<String> add = split(str);
        list.removeAll(add);
        list.addAll(0, add);
        sp().edit().putString(HISTORY, TextUtils.join(",", list)).apply();
    }

    public static ArrayList<String> getHistoryList() {
        return split(sp().getString(HISTORY, ""));
    }

    private static ArrayList<String> split(String s) {
        ArrayList<String> list = new ArrayList<>();
        for (String e : s.split(",")) {
            if (!e.isEmpty() && !list.contains(e)) {
                list.add(e);
            }
        }
        return list;
    }
}
