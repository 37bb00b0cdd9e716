package com.valdazo.klyz.removal.video.util;

public class StringUtils {
    /**
     * True for null and "".
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** The items' string forms joined by separator ("" for an empty or null list). */
    public static String listToString2(java.util.List<?> list, char separator) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (Object item : list) {
                if (sb.length() > 0) sb.append(separator);
                sb.append(item);
            }
        }
        return sb.toString();
    }

    /** Full-width '＃' typed by Chinese keyboards becomes '#', so the server finds the post's topics. */
    public static String switchSymbol(String text) {
        return text == null ? null : text.replace('＃', '#');
    }
}
