/*
 * First-run guide screen that pages through three full-screen images with a dot indicator and no
 * toolbar. The skip button becomes visible only on the last page. Tapping it records that the
 * first launch has happened, opens the home route and finishes this activity.
 */
package com.valdazo.klyz.ui.splash.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.GuideActivityBinding;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.gyf.immersionbar.ImmersionBar;

public class GuideActivity extends BaseBindingBaseActivity<GuideActivityBinding> {

    @Override
    protected int requestLayoutId() {
        return R.layout.guide_activity;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColorInt(Color.BLACK)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected boolean checkData(Bundle saveInstance) {
        // No extras are needed, so setup always proceeds.
        return true;
    }
    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        initViewPager();
        mBinding.buttonSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMain();
            }
        });
    }

    /**
     * This one array sets the page count, the number of dots and which position counts as the last
     * page.
     */
    private static int[] imgs = new int[]{
            R.drawable.icon_welcomepage1, R.drawable.icon_welcomepage2, R.drawable.icon_welcomepage3
    };

    private void initViewPager() {
        // One dot per image; 20 and 15 are passed to the indicator unchanged.
        mBinding.dotLayout.initViews(imgs.length, 20, 15);

        GuidePageAdapter mPageAdapter = new GuidePageAdapter(this, imgs);
        mBinding.viewpager.setAdapter(mPageAdapter);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mBinding.dotLayout.changePosition(position);
                // With 3 images, only position 2 shows the button; swiping back hides it again.
                // INVISIBLE keeps its layout space. This callback does not run for the initial
                // page, so the layout sets the starting state.
                if (position == imgs.length - 1) {
                    mBinding.buttonSkip.setVisibility(View.VISIBLE);
                } else {
                    mBinding.buttonSkip.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected boolean isToolBarEnable() {
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    private void getMain() {
        // The flag is stored before leaving, and finish removes the guide from the back stack.
        UserInfoCache.hasFirstIn(true);
        RouterUtils.open("/main/home/path");
        finish();
    }
}
