package com.valdazo.klyz.removal.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text in the app's fixed formats.
 */
public class DateUtil {

    public static final String FORMAT_SHORT = "yyyy-MM-dd";
    public static final String FORMAT_LONG_NEW = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_SHORT_CN_MINI = "MM月dd日";

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * A date from the server (a time stamp in milliseconds, or "yyyy-MM-dd HH:mm:ss" text) in the given format;
     * empty or unreadable input is given back as it came ("" for null).
     */
    public static String stringToDate(String time, String pattern) {
        if (time == null || time.trim().isEmpty()) {
            return "";
        }
        String t = time.trim();
        try {
            if (t.matches("\\d+")) {
                return dateToString(new Date(Long.parseLong(t)), pattern);
            }
            Date d = new SimpleDateFormat(t.length() > 16 ? FORMAT_PATTERN : t.length() > 10 ? FORMAT_LONG_NEW : FORMAT_SHORT,
                    Locale.getDefault()).parse(t);
            return d == null ? t : dateToString(d, pattern);
        } catch (Exception e) {
            return t;
        }
    }
}
