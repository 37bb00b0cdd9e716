package com.valdazo.klyz.removal.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager turned on its side: rooms are swiped up and down. While the room is relayed
 * (setLianMai(true)) swiping is off, so the viewer stays in the relayed room.
 */
public class LiveVerticalViewPager extends ViewPager {
    private boolean lianMai;

    public LiveVerticalViewPager(Context context) {
        this(context, null);
    }

    public LiveVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(false, null);
    }

    public void setLianMai(boolean lianMai) {
        this.lianMai = lianMai;
    }

    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        super.setPageTransformer(reverseDrawingOrder, (View page, float position) -> {
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(position * page.getHeight());
            if (transformer != null) transformer.transformPage(page, position);
        });
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float w = getWidth();
        float h = getHeight();
        if (w > 0 && h > 0) {
            ev.setLocation(ev.getY() / h * w, ev.getX() / w * h);
        }
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lianMai) return false;
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !lianMai && super.onTouchEvent(swapXY(ev));
    }
}
