// Stand-in for the SVGAPlayer dynamic layer content: texts and images keyed by layer name (the library is not served here).
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.TextPaint;

import java.util.LinkedHashMap;
import java.util.Map;

public class SVGADynamicEntity {
    final Map<String, String> texts = new LinkedHashMap<>();
    final Map<String, TextPaint> paints = new LinkedHashMap<>();
    final Map<String, Bitmap> images = new LinkedHashMap<>();

    public void setDynamicText(String text, TextPaint paint, String key) {
        texts.put(key, text);
        paints.put(key, paint);
    }

    public void setDynamicImage(Bitmap bitmap, String key) {
        images.put(key, bitmap);
    }
}
