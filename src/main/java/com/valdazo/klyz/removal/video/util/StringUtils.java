package com.valdazo.klyz.removal.video.util;

public class StringUtils {
    /**
     * True for null and "".
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** Full-width '＃' typed by Chinese keyboards becomes '#', so the server finds the post's topics. */
    public static String switchSymbol(String text) {
        return text == null ? null : text.replace('＃', '#');
    }
}
