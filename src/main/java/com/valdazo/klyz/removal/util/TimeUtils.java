package com.valdazo.klyz.removal.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps (milliseconds) to text and back.
 */
public class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String longToString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String millis2String(long millis) {
        return longToString(millis, DEFAULT_PATTERN);
    }

    public static String millis2String(long millis, String pattern) {
        return longToString(millis, pattern);
    }

    public static long date2Millis(Date date) {
        return date.getTime();
    }

    /** A time stamp given as text; text that is not a number gives "". */
    public static String timeStamp2DateString(String timeStamp, String pattern) {
        try {
            return longToString(Long.parseLong(timeStamp.trim()), pattern);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getNowString(DateFormat format) {
        return format.format(new Date());
    }

    /** A duration in seconds as "mm:ss", or "HH:mm:ss" from one hour on. */
    public static String longToTimeStr(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }
}
