/*
 * Adds spacing around RecyclerView items and picks the rule from the layout manager. Grid items
 * get a top gap plus left and right gaps that depend on the column. Linear lists get a gap before
 * every item except the first. The shorter constructors chain down to the five-argument one and
 * fill in defaults; for example, new BaseItemDecoration(8) becomes (8, 8, 8, 8, 16), so every grid
 * edge gets 8.
 */
package com.valdazo.klyz.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BaseItemDecoration extends RecyclerView.ItemDecoration {

    //每个item之间的间距
    private int space;
    /**
     * Always equal to space; grid items use it as their top gap.
     */
    private int topSpace;
    //第一列离父布局的距离
    private int leftSpace;
    //最后一列离父布局的距离
    private int rightSpace;
    //GridLayoutManager 列之间的距离
    private int centerSpace;
    //最后一行离父布局距离
    private int bottomSpace;

    /**
     * @param space       上边距的数值
     * @param leftSpace   左边距
     * @param bottomSpace 底部边距
     * @param rightSpace  右边距
     * @param centerSpace GridManager 额外的单元格之间的间距
     */
    public BaseItemDecoration(int space, int leftSpace, int bottomSpace, int rightSpace, int centerSpace) {
        this.space = space;
        this.topSpace = space;
        this.leftSpace = leftSpace;
        this.bottomSpace = bottomSpace;
        this.rightSpace = rightSpace;
        this.centerSpace = centerSpace;
    }

    public BaseItemDecoration(int space, int leftSpace, int bottomSpace, int rightSpace) {
        this.space = space;
        this.topSpace = space;
        this.leftSpace = leftSpace;
        this.bottomSpace = bottomSpace;
        this.rightSpace = rightSpace;
        // Here the gap between grid columns is the sum of the outer margins: left 10 and right 6
        // give 16, which is split as 8 on each side.
        this.centerSpace = leftSpace + rightSpace;
    }

    public BaseItemDecoration(int space, int horizontalSpace, int centerSpace) {
        this(space, horizontalSpace, space, horizontalSpace, centerSpace);
    }

    public BaseItemDecoration(int space, int horizontalSpace) {
        this(space, horizontalSpace, horizontalSpace + horizontalSpace);
    }

    public BaseItemDecoration(int space) {
        this(space, space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // GridLayoutManager extends LinearLayoutManager, so the grid check must come first or
        // grids would take the linear branch.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {     //外部使用grid布局时
            GridLayoutManager layoutManager = ((GridLayoutManager) parent.getLayoutManager());
            int spanCount = layoutManager.getSpanCount();
            // Uses the span index, the item's column within its row, not the adapter position.
            int position = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            getBaseGridItemOffsets(outRect, spanCount, position);
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {   //外部使用线性布局
            //position > 0  第一项不加间距
            if (parent.getChildLayoutPosition(view) > 0) {
                int orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
                getLinearItemOffsets(outRect, orientation);
            }
        }
    }

    private void getBaseGridItemOffsets(Rect outRect, int spanCount, int position) {
        outRect.top = topSpace;

        // The span index is already below spanCount, so the modulo leaves it unchanged. With a
        // single span the first branch wins, giving leftSpace on the left and centerSpace / 2 on
        // the right.
        int sFirstPosition = position % spanCount;
        if (sFirstPosition == 0) {
            outRect.left = leftSpace;
            // Integer division: a centerSpace of 5 leaves 2 on each side, 4 in total.
            outRect.right = centerSpace / 2;
        } else if (sFirstPosition == spanCount - 1) {
            outRect.left = centerSpace / 2;
            outRect.right = rightSpace;
        } else {
            outRect.left = centerSpace / 2;
            outRect.right = centerSpace / 2;
        }
    }

    private void getLinearItemOffsets(Rect outRect, int orientation) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {   // 水平线性布局
            outRect.left = space;
        } else {  //垂直滑动
            outRect.top = space;
        }
    }
}
