package com.valdazo.klyz.removal.trtc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView whose top edge fades out (chat list over the live picture); the bottom edge stays solid.
 */
public class AlphaListView extends ListView {
    public AlphaListView(Context context) {
        super(context);
    }

    public AlphaListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return 0f;
    }
}
