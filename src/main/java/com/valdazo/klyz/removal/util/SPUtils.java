package com.valdazo.klyz.removal.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.valdazo.klyz.BaseApplication;

import java.util.ArrayList;

/**
 * Course search history (newest first, at most 10) and the gift panel's selected position.
 */
public class SPUtils {

    private static final String HISTORY = "study_search_history";
    private static final int MAX_HISTORY = 10;

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    public static int getGiftClickPosition(Context context) {
        return sp(context).getInt("gift_click_position", 0);
    }

    public static void saveGiftClickPosition(Context context, int position) {
        sp(context).edit().putInt("gift_click_position", position).apply();
    }

    public static ArrayList<String> getSearchHistory() {
        String json = sp(BaseApplication.getContext()).getString(HISTORY, null);
        ArrayList<String> list = json == null ? null : GsonUtil.getGson().fromJson(json, new TypeToken<ArrayList<String>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Puts a non-empty search in front (a repeat moves up) and keeps the newest 10. */
    public static void saveSearchHistory(String str) {
        if (str == null || str.trim().isEmpty()) {
            return;
        }
        ArrayList<String> list = getSearchHistory();
        list.remove(str);
        list.add(0, str);
        while (list.size() > MAX_HISTORY) {
            list.remove(list.size() - 1);
        }
        sp(BaseApplication.getContext()).edit().putString(HISTORY, GsonUtil.toJson(list)).apply();
    }

    public static void removeAllSearchHistory() {
        sp(BaseApplication.getContext()).edit().remove(HISTORY).apply();
    }
}
