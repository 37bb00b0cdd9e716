package com.valdazo.klyz.removal.weiget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab strip of the live and short-drama pages.
 */
public class LivingTabLayout extends TabLayout {
    public LivingTabLayout(Context context) {
        super(context);
    }

    public LivingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
