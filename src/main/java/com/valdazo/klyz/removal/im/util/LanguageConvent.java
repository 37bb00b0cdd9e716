package com.valdazo.klyz.removal.im.util;

import android.icu.text.Transliterator;

/**
 * Chinese names as pinyin, for sorting and the A-Z index.
 */
public class LanguageConvent {
    private static Transliterator toLatin;

    /** Upper-case pinyin: "张三" gives "ZHANG SAN", "tom" gives "TOM". */
    public static String getPinYin(String text) {
        if (text == null) {
            return "";
        }
        try {
            if (toLatin == null) {
                toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return toLatin.transliterate(text).toUpperCase();
        } catch (RuntimeException e) {
            return text.toUpperCase();
        }
    }
}
