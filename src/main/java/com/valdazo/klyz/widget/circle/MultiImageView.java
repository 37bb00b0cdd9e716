package com.valdazo.klyz.widget.circle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The picture grid of a circle post: one picture wide, or rows of three squares. Entries are URLs, or beans
 * that give theirs through getImageUrl() (the post's image list).
 */
public class MultiImageView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private static final int COLUMNS = 3;
    private OnItemClickListener listener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setList(List<?> list) {
        removeAllViews();
        if (list == null || list.isEmpty()) {
            return;
        }
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        int cell = (int) (100 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < list.size(); i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int size = list.size() == 1 ? cell * 2 : cell;
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(0, 0, gap, gap);
            row.addView(image, lp);
            final int position = i;
            image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            });
            Glide.with(getContext()).load(urlOf(list.get(i))).into(image);
        }
    }

    private static String urlOf(Object item) {
        if (item == null || item instanceof String) {
            return (String) item;
        }
        try {
            return String.valueOf(item.getClass().getMethod("getImageUrl").invoke(item));
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
