package com.valdazo.klyz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * AppBarLayout behaviour whose fling can be stopped (a touch on the list while the header still flings would
 * otherwise make it jump back). The fling state sits in private fields of material's HeaderBehavior.
 */
public class FixAppBarLayout extends AppBarLayout.Behavior {

    private AppBarLayout appBar;

    public FixAppBarLayout() {
    }

    public FixAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        appBar = child;
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, android.view.View directTargetChild,
                                       android.view.View target, int nestedScrollAxes, int type) {
        appBar = child;
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    public void stopFling() {
        try {
            Class<?> header = AppBarLayout.Behavior.class.getSuperclass().getSuperclass();
            Field runnable = header.getDeclaredField("flingRunnable");
            runnable.setAccessible(true);
            Object r = runnable.get(this);
            if (r != null && appBar != null) {
                appBar.removeCallbacks((Runnable) r);
            }
            runnable.set(this, null);
            Field scroller = header.getDeclaredField("scroller");
            scroller.setAccessible(true);
            OverScroller s = (OverScroller) scroller.get(this);
            if (s != null) {
                s.abortAnimation();
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // another material version: nothing to stop
        }
    }
}
