package com.valdazo.klyz.removal.shop.view.UltraViewPager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** A ViewPager with an optional row of page dots drawn over it (the banner of goods and shop pages). */
public class UltraViewPager extends FrameLayout {

    public enum Orientation {HORIZONTAL, VERTICAL}

    public enum ScrollMode {HORIZONTAL, VERTICAL}

    private final ViewPager viewPager;
    private Indicator indicator;

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.invalidate();
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        if (indicator != null) indicator.invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    /** Paging is horizontal, the only mode the screens ask for. */
    public void setScrollMode(ScrollMode scrollMode) {
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public void initIndicator() {
        if (indicator != null) removeView(indicator);
        indicator = new Indicator(getContext());
    }

    public Indicator getIndicator() {
        return indicator;
    }

    /** The page dots: set up with the chained setters, then shown by build(). */
    public class Indicator extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int focusColor = 0xFFFFFFFF;
        private int normalColor = 0x88FFFFFF;
        private int radius = 8;
        private int gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        private final int[] margin = new int[4];

        Indicator(Context context) {
            super(context);
        }

        public Indicator setOrientation(Orientation orientation) {
            return this;
        }

        public Indicator setFocusColor(int color) {
            focusColor = color;
            return this;
        }

        public Indicator setNormalColor(int color) {
            normalColor = color;
            return this;
        }

        public Indicator setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Indicator setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Indicator setMargin(int left, int top, int right, int bottom) {
            margin[0] = left;
            margin[1] = top;
            margin[2] = right;
            margin[3] = bottom;
            return this;
        }

        public void build() {
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, radius * 2, gravity);
            lp.setMargins(margin[0], margin[1], margin[2], margin[3]);
            UltraViewPager.this.addView(this, lp);
        }

        private int count() {
            PagerAdapter adapter = viewPager.getAdapter();
            return adapter == null ? 0 : adapter.getCount();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(Math.max(0, count() * radius * 3 - radius), radius * 2);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < count(); i++) {
                paint.setColor(i == viewPager.getCurrentItem() ? focusColor : normalColor);
                canvas.drawCircle(radius + i * radius * 3, radius, radius, paint);
            }
        }
    }
}
