package com.valdazo.klyz.removal.util.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/** The mark under the tabs: told where the titles are and how far the pager has scrolled. */
public interface IPagerIndicator {

    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageScrolled(int position, float positionOffset);
}
