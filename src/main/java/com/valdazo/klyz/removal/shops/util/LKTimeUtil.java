package com.valdazo.klyz.removal.shops.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats epoch-millisecond times of orders and after-sales records. */
public class LKTimeUtil {

    private static final LKTimeUtil INSTANCE = new LKTimeUtil();

    public static LKTimeUtil getInstance() {
        return INSTANCE;
    }

    public String formatTime(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
