package com.belnoto.common.widgets.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/** Tab strip following a ViewPager (the app's name for FlycoTabLayout's SlidingTabLayout). */
public class SlidingTabLayout extends com.flyco.tablayout.SlidingTabLayout {
    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
