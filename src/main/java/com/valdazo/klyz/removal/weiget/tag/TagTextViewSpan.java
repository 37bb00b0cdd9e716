package com.valdazo.klyz.removal.weiget.tag;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A tappable tag in a text: hands its bean to the callback.
 */
public class TagTextViewSpan<T> extends ClickableSpan {
    public interface Callback<T> {
        void onClick(T bean);
    }

    private final T bean;
    private final Callback<T> callback;

    public TagTextViewSpan(T bean, Callback<T> callback) {
        this.bean = bean;
        this.callback = callback;
    }

    @Override
    public void onClick(@NonNull View widget) {
        callback.onClick(bean);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(Color.parseColor("#FFD54F"));
        ds.setUnderlineText(false);
    }
}
