package com.valdazo.klyz.removal.video.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import java.util.ArrayList;
import java.util.List;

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

    /** The comma-joined search history as a list, newest first, each keyword once. */
    public static List<String> string2ListSearch(String keywords) {
        List<String> list = new ArrayList<>();
        String[] parts = keywords.split(",");
        for (int i = parts.length - 1; i >= 0; i--) {
            if (!parts[i].isEmpty() && !list.contains(parts[i])) list.add(parts[i]);
        }
        return list;
    }

    /** A price such as "¥12.50": the part up to the point in bigSp, the point and decimals in smallSp. */
    public static SpannableString pointToSmallerFont(String price, int bigSp, int smallSp) {
        SpannableString span = new SpannableString(price);
        int point = price.indexOf('.');
        if (point < 0) point = price.length();
        span.setSpan(new AbsoluteSizeSpan(bigSp, true), 0, point, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(smallSp, true), point, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
