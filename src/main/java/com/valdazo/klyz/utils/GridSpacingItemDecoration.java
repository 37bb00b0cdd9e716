/*
 * Supplies per-item spacing for a RecyclerView, depending on its layout manager. For grid and
 * staggered layouts, getItemOffsets reads each child's span index and layout position, and
 * getGridItemOffsets applies one vertical gap plus horizontal insets arranged for two columns.
 * When a header is present, position 0 gets no spacing. Linear layouts only get a top gap.
 */
package com.valdazo.klyz.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 自定义RecyclerView的分割线
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * When true, the item at layout position 0 is treated as a header and gets no spacing set.
     */
    private boolean hasHeadView=false;//是否是有头部
    /**
     * Decides whether topSpace goes into outRect.top or outRect.bottom for grid layouts. Linear
     * layouts always use top.
     */
    private boolean isTop=false;//上部距离生效
    private int topSpace;//行间距，上部距离
    private int leftSpace;//列间距，左部距离
    private int rightSpace;//列间距，右部距离
    private int centerSpace;//列间距，中间距离

    /**
     * Sets only the vertical gap; left, right and centre spacing stay 0.
     */
    public GridSpacingItemDecoration(int topSpace) {
        this.topSpace = topSpace;
    }

    /**
     * Uses one value for both outer edges and for the gap between columns.
     */
    public GridSpacingItemDecoration(int topSpace, int leftSpace) {
        this.topSpace = topSpace;
        this.leftSpace = leftSpace;
        this.rightSpace = leftSpace;
        this.centerSpace = leftSpace;
    }

    public GridSpacingItemDecoration(int topSpace, int leftSpace, int rightSpace, int centerSpace) {
        this.topSpace = topSpace;
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
        this.centerSpace = centerSpace;
    }

    public GridSpacingItemDecoration(int topSpace, int leftSpace, int centerSpace, boolean hasHeadView,boolean isTop) {
        this.topSpace = topSpace;
        this.leftSpace = leftSpace;
        this.rightSpace = leftSpace;
        this.centerSpace = centerSpace;
        this.hasHeadView=hasHeadView;
        this.isTop=isTop;
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so it must be tested before the linear branch
     * or grids would only get a top gap.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //     1针对瀑布流布局
        if(parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager)parent.getLayoutManager()).getSpanCount();
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanIndex = params.getSpanIndex();      // 当前是第几列 （从0开始）
            int position=params.getViewLayoutPosition();//当前是第几个
            getGridItemOffsets(outRect,position,spanIndex);
            //     2针对九宫格布局
        }else if (parent.getLayoutManager() instanceof GridLayoutManager){
            ((GridLayoutManager)parent.getLayoutManager()).getSpanCount();
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanIndex = params.getSpanIndex();      // 当前是第几列 （从0开始）
            int position=params.getViewLayoutPosition();//当前是第几个
            getGridItemOffsets(outRect,position,spanIndex);
            //     3针对线性布局
        }else if (parent.getLayoutManager() instanceof LinearLayoutManager){
            getLinearItemOffsets(outRect);
        }
    }

    private void getGridItemOffsets(Rect outRect, int position, int spanIndex) {
        if (hasHeadView){
            if(position>0){
                if (isTop)
                    outRect.top = this.topSpace;
                else
                    outRect.bottom = this.topSpace;

                // Columns are told apart only by the parity of the span index. With leftSpace 20,
                // rightSpace 20 and centerSpace 10, an even item gets left 20 and right 5. Its odd
                // neighbour gets left 5 and right 20, giving a 10px gap between them.
                if (spanIndex%2==0){
                    outRect.left=this.leftSpace;
                    outRect.right=centerSpace/2;
                }else {
                    outRect.left=centerSpace/2;
                    outRect.right=this.rightSpace;
                }
            }else {
                // The header gets no horizontal inset and no vertical gap.
                outRect.left = 0;
                outRect.right = 0;
            }
        }else {
            if (isTop)
                outRect.top = this.topSpace;
            else
                outRect.bottom = this.topSpace;

            if (spanIndex%2==0){
                outRect.left=this.leftSpace;
                outRect.right=centerSpace/2;
            }else {
                outRect.left=centerSpace/2;
                outRect.right=this.rightSpace;
            }
        }
    }

    private void getLinearItemOffsets(Rect outRect) {
        outRect.top = this.topSpace;
    }
}
