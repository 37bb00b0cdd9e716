package com.belnoto.common.widgets.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SegmentTabLayout;

/**
 * A row of title tabs without a ViewPager (the home sort menu, product detail sections): the titles come from setTitle.
 */
public class TitleTabLayout extends SegmentTabLayout {
    public TitleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String[] titles) {
        setTabData(titles);
    }

    /** The titles fit without scrolling, so the smooth flag changes nothing. */
    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        setCurrentTab(currentTab);
    }
}
