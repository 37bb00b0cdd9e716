package com.valdazo.klyz.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of page dots; the dot of the current page is highlighted.
 */
public class DotLayout extends LinearLayout {

    public DotLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** count dots of size px, margin px apart; the first is current. */
    public void initViews(int count, int size, int margin) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = i == 0 ? 0 : margin;
            addView(dot, lp);
        }
        changePosition(0);
    }

    public void changePosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.WHITE : Color.GRAY);
            getChildAt(i).setBackground(shape);
            getChildAt(i).setSelected(i == position);
        }
    }
}
