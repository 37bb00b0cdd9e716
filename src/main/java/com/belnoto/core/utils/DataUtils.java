package com.belnoto.core.utils;

import java.util.Calendar;

/**
 * Today's year and month (month as Calendar counts it, from 0).
 */
public class DataUtils {
    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }
}
