package com.belnoto.common.utils.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.utils.ViewUtil;

/**
 * Equal gaps in a grid whose sections start with full-width headers: items of a row share the
 * row width evenly, with gapH between them and edgeH at both sides; the first row of a section
 * is edgeV below its header, later rows gapV below the row above. Values in dp.
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {
    private final int gapH;
    private final int gapV;
    private final int edgeH;
    private final int edgeV;

    public GridSectionAverageGapItemDecoration(float gapHDp, float gapVDp, float edgeHDp, float edgeVDp) {
        gapH = ViewUtil.dip2px(gapHDp);
        gapV = ViewUtil.dip2px(gapVDp);
        edgeH = ViewUtil.dip2px(edgeHDp);
        edgeV = ViewUtil.dip2px(edgeVDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = manager.getSpanCount();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || params.getSpanSize() == spanCount) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = params.getSpanIndex();
        int eachWidth = (2 * edgeH + (spanCount - 1) * gapH) / spanCount;
        int left = edgeH + column * (gapH - eachWidth);
        int rowStart = position - column;
        boolean firstRow = rowStart == 0
                || manager.getSpanSizeLookup().getSpanSize(rowStart - 1) == spanCount;
        outRect.set(left, firstRow ? edgeV : gapV, eachWidth - left, 0);
    }
}
