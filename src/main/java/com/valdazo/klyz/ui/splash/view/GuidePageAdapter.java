/*
 * Pager adapter that shows one full-size ImageView per drawable id. Views are created and added in
 * instantiateItem and removed in destroyItem.
 */
package com.valdazo.klyz.ui.splash.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

public class GuidePageAdapter extends PagerAdapter {


    private int[] imgRes;
    private Context context;

    public GuidePageAdapter(Context context, int[] imgRes) {
        this.imgRes = imgRes;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null array gives zero pages.
        return imgRes == null ? 0 : imgRes.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the view itself as the page key, so identity comparison matches
        // them.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        ImageView view = new ImageView(container.getContext());
        // FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setImageResource(imgRes[position]);
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
