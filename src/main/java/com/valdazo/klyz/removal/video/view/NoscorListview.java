package com.valdazo.klyz.removal.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list that does not scroll itself: it measures to the full height of its rows, for lists nested in a scrolling parent.
 */
public class NoscorListview extends ListView {
    public NoscorListview(Context context) {
        super(context);
    }

    public NoscorListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
