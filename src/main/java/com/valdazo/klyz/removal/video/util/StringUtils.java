package com.valdazo.klyz.removal.video.util;

public class StringUtils {
    /**
     * True for null and "".
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
