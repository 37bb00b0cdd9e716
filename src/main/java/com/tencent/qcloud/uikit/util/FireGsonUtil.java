package com.tencent.qcloud.uikit.util;

import com.google.gson.Gson;

/**
 * JSON bodies of the app's requests.
 */
public class FireGsonUtil {
    public static String mapToJson(Object obj) {
        return new Gson().toJson(obj);
    }
}
