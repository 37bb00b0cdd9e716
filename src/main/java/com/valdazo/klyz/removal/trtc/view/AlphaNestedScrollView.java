package com.valdazo.klyz.removal.trtc.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView whose top edge fades out; the bottom edge stays solid.
 */
public class AlphaNestedScrollView extends NestedScrollView {
    public AlphaNestedScrollView(Context context) {
        super(context);
    }

    public AlphaNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return 0f;
    }
}
