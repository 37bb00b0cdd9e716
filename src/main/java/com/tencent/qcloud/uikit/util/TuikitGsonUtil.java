package com.tencent.qcloud.uikit.util;

import com.google.gson.Gson;

/**
 * JSON bodies of the chat kit's requests.
 */
public class TuikitGsonUtil {
    public static String mapToJson(Object obj) {
        return new Gson().toJson(obj);
    }
}
