// Stand-in for the forked FlycoTabLayout's SlidingScaleTabLayout (a SlidingTabLayout that scales the current title); the served 3.0.0 lacks it.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class SlidingScaleTabLayout extends SlidingTabLayout {
    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
