package com.valdazo.klyz.removal.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats time stamps (milliseconds) for lists and profiles.
 */
public class LKTimeUtil {

    private static final LKTimeUtil INSTANCE = new LKTimeUtil();

    public static LKTimeUtil getInstance() {
        return INSTANCE;
    }

    public String formatTime(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** A time stamp given as text; text that is not a number gives "". */
    public String formatTime(String pattern, String millis) {
        try {
            return formatTime(pattern, Long.parseLong(millis.trim()));
        } catch (Exception e) {
            return "";
        }
    }

    /** "今天" for a time stamp of the current day, else its date "yyyy-MM-dd". */
    public String formatTimeB(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        if (now.get(Calendar.YEAR) == c.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR)) {
            return "今天";
        }
        return formatTime("yyyy-MM-dd", millis);
    }

    public String getLongToDate(long millis) {
        return formatTime("yyyy-MM-dd", millis);
    }

    public String getStringToDate(String millis) {
        return formatTime("yyyy-MM-dd", millis);
    }
}
