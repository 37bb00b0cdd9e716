/*
 * Shows a shop card with a name, a description and an icon taken from the first entry of a
 * HomeTopShopInfoBean, plus an enter-shop button. setData stores that entry's Android target in
 * targetAndroid, and the button's click handler reads it at tap time. A click therefore opens
 * whatever target the most recent non-empty setData supplied.
 */
package com.valdazo.klyz.ui.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.databinding.MainHomeShopLayoutBinding;
import com.valdazo.klyz.ui.main.bean.HomeJumpItemBean;
import com.valdazo.klyz.ui.main.bean.HomeTopShopInfoBean;
import com.valdazo.klyz.utils.router.RouterUtils;

public class HomeShopLayout extends LinearLayout {

    private MainHomeShopLayoutBinding mBinding;

    public HomeShopLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HomeShopLayout(Context context) {
        this(context, null);
    }

    public HomeShopLayout(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs, -1);
    }

    private void init() {
        setVisibility(VISIBLE);
        mBinding = MainHomeShopLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Before any setData, targetAndroid is the empty string; exceptions from RouterUtils.open
        // are swallowed, so a failing target does nothing on click.
        mBinding.tvEnterShop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    RouterUtils.open(targetAndroid);
                } catch (Exception ignored) {
                }
            }
        });
    }
    private String targetAndroid = "";
    public void setData(HomeTopShopInfoBean shopInfoBean) {
        // With no entries nothing is updated, and the previous texts, icon and target stay as they
        // were.
        if(shopInfoBean.getObjects().size()>0){
            HomeJumpItemBean homeJumpItemBean = shopInfoBean.getObjects().get(0);
            // Concatenating with "" turns a null description or label into the text "null" rather
            // than passing null to setText.
            mBinding.tvCompanyIntroduce.setText(""+homeJumpItemBean.getDescription());
            mBinding.tvCompanyName.setText(""+homeJumpItemBean.getLabel());
            ImageLoaderUtil.with(getContext()).load(homeJumpItemBean.getImagePath())
                    .apply(ImageLoaderUtil.displayImageOptions())
                    .into(mBinding.ivShopIcon);
            targetAndroid = homeJumpItemBean.getTargetAndroid();
        }
    }
}
