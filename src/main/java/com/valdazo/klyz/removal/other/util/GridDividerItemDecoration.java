package com.valdazo.klyz.removal.other.util;

import com.valdazo.klyz.removal.other.view.SpacesItemDecoration;

/**
 * Divider lines (px wide, in a colour) between the cells of a grid.
 */
public class GridDividerItemDecoration extends SpacesItemDecoration {
    public GridDividerItemDecoration(int width, int color) {
        super(width, color);
    }
}
