package com.valdazo.klyz.removal.other.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps space (px) around every item; with a colour, the gaps are painted in it.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final Paint paint;

    public SpacesItemDecoration(int space) {
        this.space = space;
        this.paint = null;
    }

    public SpacesItemDecoration(int space, int color) {
        this.space = space;
        this.paint = new Paint();
        this.paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int half = space / 2;
        outRect.set(half, half, half, half);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (paint == null) return;
        int half = space / 2;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft() - half, child.getTop() - half, child.getRight() + half, child.getTop(), paint);
            c.drawRect(child.getLeft() - half, child.getBottom(), child.getRight() + half, child.getBottom() + half, paint);
            c.drawRect(child.getLeft() - half, child.getTop(), child.getLeft(), child.getBottom(), paint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + half, child.getBottom(), paint);
        }
    }
}
