package com.valdazo.klyz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The main screen's bottom tab bar: each child is a tab; a tap selects it (tabClick) and tells the listener.
 * A child whose click listener is replaced from outside only changes when tabClick is called for it.
 */
public class MainTabBar extends LinearLayout {
    public interface OnItemSelectListener {
        void onItemSelect(int index, boolean selected);
    }

    private OnItemSelectListener listener;
    private int normalBackgroundColor;
    private int checkedBackgroundColor;
    private int checked = -1;
    private final Paint linePaint = new Paint();

    public MainTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(v -> {
                tabClick(index);
                if (listener != null) listener.onItemSelect(index, true);
            });
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /** Marks the tab at index as the selected one. */
    public void tabClick(int index) {
        checked = index;
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == index);
            tab.setBackgroundColor(i == index ? checkedBackgroundColor : normalBackgroundColor);
        }
    }

    public void setNormalBackgroundColor(int color) {
        normalBackgroundColor = color;
        tabClick(checked);
    }

    public void setCheckedBackgroundColor(int color) {
        checkedBackgroundColor = color;
        tabClick(checked);
    }

    /** The colour of the line along the bar's top edge. */
    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), 1, linePaint);
    }
}
