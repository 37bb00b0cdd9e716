package com.valdazo.klyz.removal.shops.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/** A row of pictures (the buyer's after-sale photos). */
public class ShopPicView extends LinearLayout {

    public ShopPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addShopImgView(List<String> urls) {
        removeAllViews();
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        for (String url : urls) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(image, new LayoutParams(size, size));
            GlideUtil.setImgUrl(getContext(), url, image);
        }
    }
}
