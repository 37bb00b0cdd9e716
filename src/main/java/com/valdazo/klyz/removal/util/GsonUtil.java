package com.valdazo.klyz.removal.util;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

/**
 * One shared Gson for request bodies and replies.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static String mapToJson(Map<?, ?> map) {
        return GSON.toJson(map);
    }

    public static String listToJson(List<?> list) {
        return GSON.toJson(list);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static String objectToJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /** Like fromJson, but a reply that does not parse gives null. */
    public static Object praseJsonToModel(String json, Class<?> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
