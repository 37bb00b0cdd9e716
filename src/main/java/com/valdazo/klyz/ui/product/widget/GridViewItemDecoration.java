/*
 * Adds spacing between RecyclerView items for both list and two-column grid layouts. With a
 * LinearLayoutManager each item gets one vertical gap, above or below it depending on hasTop. Both
 * grid managers go through getGridItemOffsets, which uses the item's span index to split the
 * horizontal space. It can also exempt a full-width header at position 0.
 */
package com.valdazo.klyz.ui.product.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridViewItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    /**
     * When true, the item at layout position 0 is treated as a header and gets no side padding and
     * no vertical gap.
     */
    private boolean hasHeadView = false;
    /**
     * Defaults to true: the outer side of each column gets the full space, not zero.
     */
    private boolean includeEdge = true;
    /**
     * Selects whether the vertical gap goes above each item (true) or below it (false, the
     * default).
     */
    private boolean hasTop = false;

    public GridViewItemDecoration(int space, boolean hasHeadView) {
        this.space = space;
        this.hasHeadView = hasHeadView;
    }

    public GridViewItemDecoration(int space, boolean hasHeadView, boolean includeEdge) {
        this.space = space;
        this.hasHeadView = hasHeadView;
        this.includeEdge = includeEdge;
    }

    public GridViewItemDecoration(int space, boolean hasHeadView, boolean includeEdge, boolean hasTop) {
        this.space = space;
        this.hasHeadView = hasHeadView;
        this.includeEdge = includeEdge;
        this.hasTop = hasTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both grid managers give a span index and a layout position, which are all the shared
        // helper needs.
        if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            int spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int column = params.getSpanIndex();
            int position = params.getViewLayoutPosition();
            getGridItemOffsets(outRect, position, column);
        } else if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int column = params.getSpanIndex();
            int position = params.getViewLayoutPosition();
            getGridItemOffsets(outRect, position, column);
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            if (hasTop) {
                outRect.top = space;
            } else {
                outRect.bottom = space;
            }

        }

    }

    /**
     * Assumes two columns, since only column % 2 is tested; in a third column, index 2 is laid out
     * like column 0. Example with space = 20 and includeEdge true: column 0 gets left 20 and right
     * 10, and column 1 gets left 10 and right 20, so the gap between the columns (10 + 10) matches
     * the outer edges.
     */
    private void getGridItemOffsets(Rect outRect, int position, int column) {
        if (hasHeadView) {
            if (position > 0) {
                if (hasTop) {
                    outRect.top = space;
                } else {
                    outRect.bottom = space;
                }

                if (column % 2 == 0) {
                    if (includeEdge) {
                        outRect.left = space;
                    } else {
                        outRect.left = 0;
                    }
                    // Integer division: with space = 15 each inner half is 7, so the gap between
                    // columns is 14, not 15.
                    outRect.right = space / 2;
                } else {
                    outRect.left = space / 2;
                    if (includeEdge) {
                        outRect.right = space;
                    } else {
                        outRect.right = 0;
                    }
                }

            } else {
                // Only the sides are zeroed here and no vertical gap is added, so the header lies
                // flush against the list edges.
                outRect.left = 0;
                outRect.right = 0;
            }

        } else {

            if (hasTop) {
                outRect.top = space;

            } else {
                outRect.bottom = space;
            }

            if (column % 2 == 0) {
                if (includeEdge) {
                    outRect.left = space;
                } else {
                    outRect.left = 0;
                }
                outRect.right = space / 2;
            } else {
                outRect.left = space / 2;
                if (includeEdge) {
                    outRect.right = space;
                } else {
                    outRect.right = 0;
                }
            }
        }
    }
}
