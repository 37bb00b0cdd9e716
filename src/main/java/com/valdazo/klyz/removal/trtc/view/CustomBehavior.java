/*
 * Swaps the fling scroller of the AppBarLayout behavior for its own OverScroller through
 * reflection. It then stops an app bar fling as soon as a new nested pre-scroll arrives, and ends
 * a non-touch nested scroll once the bar offset is back at zero.
 */
package com.valdazo.klyz.removal.trtc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {
    /**
     * The same instance that the reflection hands to the base class. Only the (Context,
     * AttributeSet) constructor creates it, so with the no-argument constructor it stays null and
     * no fling is aborted.
     */
    private OverScroller mScroller;

    public CustomBehavior() {
        super();
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        getParentScroller(context);
    }


    /**
     * The field is looked up two levels above the runtime class, so a subclass of this behavior
     * would search a different class. Any failure is swallowed, and the base class keeps its own
     * scroller.
     */
    private void getParentScroller(Context context) {
        if (mScroller != null) {
            return;
        }

        mScroller = new OverScroller(context);
        try {
            // 通过反射把自己的 scroller 设置给父类的 mScroller
            Field btScroller = this.getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");

            btScroller.setAccessible(true);
            btScroller.set(this, mScroller);
        } catch (Exception e) {

        }
    }

    /**
     * 先终止正在进行的惯性滚动；非触摸（惯性）滚动且已到顶部时，停止嵌套滚动
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if (mScroller != null && mScroller.computeScrollOffset()) {
            mScroller.abortAnimation();
        }
        if (type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0) {
            ViewCompat.stopNestedScroll(target, type);
        }

        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();
        return super.onTouchEvent(parent, child, ev);
    }
}
