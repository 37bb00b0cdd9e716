/*
 * Shows images in a swipeable pager, opened by the route /look/photo/path. The type extra picks
 * the mode. With no type, or -1, it reads a list of URLs and a starting index. With type 1 it
 * reads one URL and starts at 0. The URLs go to the pager adapter, the pager jumps to the start
 * index, and a counter shows the one-based page over the total. The counter is hidden for any type
 * other than -1.
 */
package com.valdazo.klyz.ui.circle.view;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.LookImageActivityBinding;
import com.valdazo.klyz.ui.circle.adapter.LookPhotoPagerAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/look/photo/path")
public class LookPhotoActivity extends BaseBindingBaseActivity<LookImageActivityBinding> {
    public static final String INTENT_POSITION = "position";
    public static final String INTENT_TYPE = "type";
    /**
     * Holds a string list when the type is -1, and a single string when the type is 1.
     */
    public static final String INTENT_PHOTOURL = "photoUrl";
    LookPhotoPagerAdapter mAdapter;
    /**
     * Starts empty; in the -1 case it is replaced by the intent's list, and its size is the total
     * the counter shows.
     */
    List<String> imgUrls = new ArrayList<>();

    /**
     * -1 is also the value used when the intent has no type extra, so that mode is the default.
     */
    private int type = -1;
    private int startPos = 0;

    @Override
    protected int  requestLayoutId() {
        return R.layout.look_image_activity;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    protected boolean checkData(Bundle saveInstanceState) {
        return true;
    }

    @Override
    protected boolean isToolBarEnable() {
        return false;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        mAdapter = new LookPhotoPagerAdapter(this);

        type = getIntent().getIntExtra(INTENT_TYPE, -1);
        if (type == -1) {
            startPos = getIntent().getIntExtra(INTENT_POSITION, 0);
            imgUrls = getIntent().getStringArrayListExtra(INTENT_PHOTOURL);
        } else if (type == 1) {
            String photoUrl = getIntent().getStringExtra(INTENT_PHOTOURL);
            // The empty-string concatenation turns a missing extra into the text "null" instead of
            // adding a null element.
            imgUrls.add("" + photoUrl);
            startPos = 0;
        }
        mAdapter.setDatas(imgUrls);
        mBinding.pager.setAdapter(mAdapter);
        mBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: selecting position 2 of five images shows 3/5.
                mBinding.tvSize.setText((position + 1) + "/" + imgUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.pager.setCurrentItem(startPos);
        if (type != -1) {
            mBinding.tvSize.setVisibility(View.INVISIBLE);
        }
        // The counter for the starting page is set directly here; startPos 0 with four images
        // shows 1/4.
        mBinding.tvSize.setText((startPos + 1) + "/" + imgUrls.size());
    }
}
