package com.belnoto.core.utils;

/**
 * String checks.
 */
public class StrUtil {
    public static boolean isHttpUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
