/*
 * Builds SpannableStrings that recolour part of the given text. setColorAndSize1 styles a
 * two-character prefix, and the other three colour a suffix that starts at a fixed index. Each
 * method wraps the text and returns it with the spans attached.
 */
package com.valdazo.klyz.removal.video.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

public class SpannableStringUtils {
    /**
     * Greys the first two characters and scales them to 1.08 times the surrounding text size, so
     * the text must have at least two characters for the span range to be valid.
     */
    public static SpannableString setColorAndSize1(String text){
        SpannableString builder = new SpannableString(text);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.08f);
        AbsoluteSizeSpan dipSizeSpan = new AbsoluteSizeSpan(13);
        builder.setSpan(sizeSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }
    public static SpannableString setColorAndSize2(String text){
        SpannableString builder = new SpannableString(text);
        // Colours from index 4 to the end, so for "1234abc" only "abc" changes; text shorter than
        // four characters makes the start exceed the end.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7C6B")), 4, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }
    public static SpannableString setColorAndSize3(String text){
        SpannableString builder = new SpannableString(text);
        // Same colour from index 1 onward, leaving only the first character in its default colour.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7C6B")), 1, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }
   public static SpannableString setColorAndSize4(String text){
        SpannableString builder = new SpannableString(text);
        // Same colour from index 5 onward; the text needs at least five characters.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7C6B")), 5, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
