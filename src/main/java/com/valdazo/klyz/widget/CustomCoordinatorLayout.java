package com.valdazo.klyz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A CoordinatorLayout that reports each new touch (finger down) before handling it, so a running fling can be stopped.
 */
public class CustomCoordinatorLayout extends CoordinatorLayout {

    public interface OnInterceptTouchListener {
        void onIntercept();
    }

    private OnInterceptTouchListener listener;

    public CustomCoordinatorLayout(Context context) {
        super(context);
    }

    public CustomCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInterceptTouchListener(OnInterceptTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onIntercept();
        }
        return super.onInterceptTouchEvent(ev);
    }
}
