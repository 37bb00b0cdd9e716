package com.valdazo.klyz.removal.trtc.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class Utils {
    /**
     * Counts of 10000 and more are shown in units of ten thousand with two decimals, cut not
     * rounded: "123456" becomes "12.34w". Smaller counts come back as given.
     */
    public static String zhuanWan(String of) {
        double ofl = Double.valueOf(of);
        String returnFl = of;
        if (ofl >= 10000) {
            double result = BigDecimal.valueOf(ofl / 10000).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
            returnFl = new DecimalFormat("##0.00#").format(result) + "w";
        }
        return returnFl;
    }
}
