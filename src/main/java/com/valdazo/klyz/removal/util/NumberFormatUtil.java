package com.valdazo.klyz.removal.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Short counts for likes, comments and sales: from 10000 on in units of ten thousand with one decimal.
 */
public class NumberFormatUtil {

    /** e.g. "9999" → "9999", "12345" → "1.2w"; text that is not a number is given back as it came. */
    public static String getFormatStr(String num) {
        return format(num, "w");
    }

    /** As getFormatStr, with the unit "万". */
    public static String getFormatStrTwo(String num) {
        return format(num, "万");
    }

    private static String format(String num, String unit) {
        if (num == null) {
            return "0";
        }
        try {
            BigDecimal n = new BigDecimal(num.trim());
            if (n.compareTo(BigDecimal.valueOf(10000)) < 0) {
                return num.trim();
            }
            return n.divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + unit;
        } catch (NumberFormatException e) {
            return num;
        }
    }
}
