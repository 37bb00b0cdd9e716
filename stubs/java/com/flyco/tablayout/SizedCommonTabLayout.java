// Stand-in for the text-size setters of the forked FlycoTabLayout CommonTabLayout the app was built with (the served 3.0.0 lacks them).
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

public class SizedCommonTabLayout extends CommonTabLayout {
    private float selectSize;

    public SizedCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextUnSelectSize(float sp) {
        setTextsize(sp);
    }

    /** The current tab's title takes this size (sp); the others keep the unselected size. */
    public void setTextSelectSize(float sp) {
        selectSize = sp;
        getTitleView(getCurrentTab()).setTextSize(TypedValue.COMPLEX_UNIT_SP, selectSize);
    }
}
