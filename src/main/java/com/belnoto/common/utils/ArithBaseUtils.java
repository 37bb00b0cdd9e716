package com.belnoto.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Money arithmetic through BigDecimal, so that 0.1 + 0.2 gives 0.3; and the price format.
 */
public class ArithBaseUtils {
    private static final int DIV_SCALE = 2;

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(String v1, String v2) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /** v1 / v2 rounded half-up to 2 places, without trailing zeros: "9900" / "100" gives "99". */
    public static String div(String v1, String v2) {
        return new BigDecimal(v1).divide(new BigDecimal(v2), DIV_SCALE, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    /** At most two decimals, no trailing zeros: 12.50 gives "12.5", 0 gives "0". */
    public static String df(double value) {
        DecimalFormat format = new DecimalFormat("0.##");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /** Same as df(double); a null or empty text counts as 0. */
    public static String df(String value) {
        return df(value == null || value.isEmpty() ? 0 : Double.parseDouble(value));
    }
}
