package com.belnoto.common.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class JsonCommonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        return GSON.fromJson(json, typeToken.getType());
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
