package com.valdazo.klyz.removal.video.view;

/**
 * Page events of {@link ViewPagerLayoutManager}: the first page laid out, a page leaving the screen, a page snapped in.
 */
public interface OnViewPagerListener {
    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
