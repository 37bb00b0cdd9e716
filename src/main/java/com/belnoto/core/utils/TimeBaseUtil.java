package com.belnoto.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and countdown texts.
 */
public class TimeBaseUtil {
    public static String getDateString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** A date sent as text (millis, or yyyy-MM-dd HH:mm:ss) in the given pattern; other text is returned as is. */
    public static String getDateString(String date, String pattern) {
        if (date == null) return "";
        try {
            return getDateString(Long.parseLong(date.trim()), pattern);
        } catch (NumberFormatException e) {
            try {
                return getDateString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(date).getTime(), pattern);
            } catch (java.text.ParseException ignored) {
                return date;
            }
        }
    }

    /** A countdown as HH:mm:ss. */
    public static String getMillisToTime(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** Whole years from a birthday to a date, both written year first (e.g. 2000-05-31). */
    public static int getAgeByBirthday(String birthday, String now) {
        int[] b = ymd(birthday);
        int[] n = ymd(now);
        int age = n[0] - b[0];
        if (n[1] < b[1] || (n[1] == b[1] && n[2] < b[2])) {
            age--;
        }
        return Math.max(age, 0);
    }

    private static int[] ymd(String date) {
        String[] parts = date.trim().split("\\D+");
        int[] out = new int[3];
        for (int i = 0; i < 3 && i < parts.length; i++) {
            out[i] = Integer.parseInt(parts[i]);
        }
        return out;
    }
}
