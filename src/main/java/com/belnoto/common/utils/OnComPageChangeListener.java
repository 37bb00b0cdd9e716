package com.belnoto.common.utils;

import androidx.viewpager.widget.ViewPager;

/** Page listener with empty callbacks; subclasses override the ones they need. */
public class OnComPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
