package com.valdazo.klyz.widget.circle;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.Patterns;

import androidx.core.content.ContextCompat;

import com.valdazo.klyz.BaseApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Marks the links and phone numbers in a text (e.g. a courier's tracking line) in the given colour and makes them
 * tappable (web page, or dialler).
 */
public class UrlUtils {

    private static final Pattern PHONE = Pattern.compile("(?<!\\d)(1\\d{10}|0\\d{2,3}-?\\d{7,8}|[48]00-?\\d{3}-?\\d{4})(?!\\d)");

    public static CharSequence formatUrlString(String text, int colorRes) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text == null ? "" : text);
        int color = ContextCompat.getColor(BaseApplication.getContext(), colorRes);
        Matcher url = Patterns.WEB_URL.matcher(sb);
        while (url.find()) {
            String u = url.group();
            mark(sb, url.start(), url.end(), u.startsWith("http") ? u : "http://" + u, color);
        }
        Matcher phone = PHONE.matcher(sb);
        while (phone.find()) {
            if (sb.getSpans(phone.start(), phone.end(), URLSpan.class).length == 0) {
                mark(sb, phone.start(), phone.end(), "tel:" + phone.group(), color);
            }
        }
        return sb;
    }

    private static void mark(SpannableStringBuilder sb, int start, int end, String target, int color) {
        sb.setSpan(new URLSpan(target), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
