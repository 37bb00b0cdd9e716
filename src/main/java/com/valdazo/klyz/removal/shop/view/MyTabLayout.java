package com.valdazo.klyz.removal.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.viewpager.widget.ViewPager;

import com.belnoto.common.widgets.tablayout.SlidingTabLayout;

/** The mall's tab strip (also the plain strip of ShopMallActivity, which shares the layout): tab strip whose selected title is drawn larger; one tab can show a picture background instead of plain text. */
public class MyTabLayout extends SlidingTabLayout {
    private float selectTextSize;

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setViewPager(ViewPager vp) {
        super.setViewPager(vp);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTextSize(position);
            }
        });
    }

    public void setSelecttextsize(float sp) {
        selectTextSize = sp;
        updateTextSize(getCurrentTab());
    }

    @Override
    public void setTextsize(float textsize) {
        super.setTextsize(textsize);
        updateTextSize(getCurrentTab());
    }

    /** The picture tab as it looks while selected. */
    public void setTextSelectBacground(int resId, int position) {
        getTitleView(position).setBackgroundResource(resId);
        getTitleView(position).setAlpha(1f);
    }

    /** The picture tab as it looks while another tab is selected. */
    public void setTextUnselectBacground(int resId, int position) {
        getTitleView(position).setBackgroundResource(resId);
        getTitleView(position).setAlpha(0.6f);
    }

    private void updateTextSize(int current) {
        for (int i = 0; i < getTabCount(); i++) {
            float px = getTextsize();
            if (i == current && selectTextSize > 0) {
                px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, selectTextSize, getResources().getDisplayMetrics());
            }
            getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        }
    }
}
