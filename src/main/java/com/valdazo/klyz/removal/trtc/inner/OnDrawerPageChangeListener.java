package com.valdazo.klyz.removal.trtc.inner;

/**
 * isOpened reports the drawer state after each swipe.
 */
public interface OnDrawerPageChangeListener {
    /**
     * 每次滑动回调
     * @param isOpened 是否展开
     */
    void onPageSelected(boolean isOpened);
}
