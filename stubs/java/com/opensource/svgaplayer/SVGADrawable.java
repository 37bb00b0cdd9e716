// Stand-in for the SVGAPlayer drawable: no animation frames, it draws only the dynamic texts (the library is not served here).
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import java.util.Map;

public class SVGADrawable extends Drawable {
    private final SVGADynamicEntity dynamicEntity;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicEntity) {
        this.dynamicEntity = dynamicEntity;
    }

    @Override
    public void draw(Canvas canvas) {
        float y = getBounds().top;
        for (Map.Entry<String, String> e : dynamicEntity.texts.entrySet()) {
            TextPaint paint = dynamicEntity.paints.get(e.getKey());
            y += paint.getTextSize();
            canvas.drawText(e.getValue() == null ? "" : e.getValue(), getBounds().left, y, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
