package com.valdazo.klyz.removal.trtc.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose subclass picks the typeface in setFont(), applied once when the view is built.
 */
public abstract class BaseCustomTextView extends AppCompatTextView {
    public BaseCustomTextView(Context context) {
        super(context);
        setFont();
    }

    public BaseCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public BaseCustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont();
    }

    protected abstract void setFont();
}
