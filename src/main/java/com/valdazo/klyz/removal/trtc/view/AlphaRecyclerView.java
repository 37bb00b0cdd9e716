package com.valdazo.klyz.removal.trtc.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose leading edges fade out (audience avatar row); the trailing edges stay solid.
 */
public class AlphaRecyclerView extends RecyclerView {
    public AlphaRecyclerView(Context context) {
        super(context);
    }

    public AlphaRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return 0f;
    }

    @Override
    protected float getRightFadingEdgeStrength() {
        return 0f;
    }
}
