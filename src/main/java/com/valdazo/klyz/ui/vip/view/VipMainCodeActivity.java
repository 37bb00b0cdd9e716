/*
 * Hosts three fragments in a swipeable pager and keeps a row of three tab headers in step with it.
 * A swipe reaches the header update through the page-change listener. A tap on a header moves the
 * pager and also updates the headers directly, so both paths end in the same changePosition call.
 * The counts beside the headers come from string extras of the launching intent and are set once
 * during setup.
 */
package com.valdazo.klyz.ui.vip.view;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belnoto.common.adapter.ViewStatePagerAdapter;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.VipMainCodeActivityBinding;

import java.util.ArrayList;

/**
 * des:会员卡激活码界面
 */
public class VipMainCodeActivity extends BaseBindingBaseActivity<VipMainCodeActivityBinding> {


    /**
     * Pages in fixed order: the Able, Wait and Actived fragments sit at indexes 0, 1 and 2. The
     * header click handlers and changePosition rely on this same order.
     */
    private ArrayList<Fragment> mFragments;

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        // Returns true unconditionally, so nothing from the intent is checked before setup runs.
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.vip_main_code_activity;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("斯达特联名卡激活码");
        // The order of these adds fixes the page indexes that the header clicks and changePosition
        // use. Reordering them would highlight the wrong header.
        mFragments = new ArrayList<>();
        mFragments.add(VipMainCodeAbleFragment.newInstance());
        mFragments.add(VipMainCodeWaitFragment.newInstance());
        mFragments.add(VipMainCodeActivedFragment.newInstance());
        ViewStatePagerAdapter adapter = new ViewStatePagerAdapter(getSupportFragmentManager(), mFragments);
        mBinding.viewPager.setAdapter(adapter);
        // Sets the header state for page 0 explicitly. The page-change listener is attached only
        // on the next line, and onPageSelected does not fire for the initial page anyway.
        changePosition(0);
        initListener();
        // A missing extra makes getStringExtra return null, and string concatenation then shows
        // the text "(null)" beside that header.
        if (getIntent() != null) {
            mBinding.tvCodeAbleNum.setText("(" + getIntent().getStringExtra("ableNum") + ")");
            mBinding.tvCodeWaitNum.setText("(" + getIntent().getStringExtra("waitNum") + ")");
            mBinding.tvCodeActivedNum.setText("(" + getIntent().getStringExtra("activedNum") + ")");
        }
    }

    private void initListener() {
        // Keeps the headers in step when the user swipes instead of tapping.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changePosition(position);
            }
        });
        mBinding.rlAble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCurrentItem fires onPageSelected only when the page actually changes. The
                // direct changePosition call keeps the headers correct even when the tapped page
                // is already showing.
                mBinding.viewPager.setCurrentItem(0);
                changePosition(0);
            }
        });
        mBinding.rlCodeWait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.viewPager.setCurrentItem(1);
                changePosition(1);
            }
        });
        mBinding.rlActived.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.viewPager.setCurrentItem(2);
                changePosition(2);
            }
        });
    }

    /**
     * Highlights one header and dims the other two. The selected header gets a visible underline,
     * a checked title and count, and a 16sp title. The others get an invisible underline, an
     * unchecked state and a 14sp title. INVISIBLE keeps each underline's space, so the headers do
     * not shift. Count text sizes are never changed. A position outside 0 to 2 matches no case and
     * leaves the headers as they were.
     */
    private void changePosition(int position) {
        switch (position) {
            case 0:
                mBinding.vCodeAbleLine.setVisibility(View.VISIBLE);
                mBinding.vCodeWaitLine.setVisibility(View.INVISIBLE);
                mBinding.vCodeActivedLine.setVisibility(View.INVISIBLE);
                mBinding.tvCodeAble.setChecked(true);
                mBinding.tvCodeAbleNum.setChecked(true);
                mBinding.tvCodeWait.setChecked(false);
                mBinding.tvCodeWaitNum.setChecked(false);
                mBinding.tvCodeActived.setChecked(false);
                mBinding.tvCodeActivedNum.setChecked(false);
                mBinding.tvCodeAble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mBinding.tvCodeWait.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mBinding.tvCodeActived.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;
            case 1:
                mBinding.vCodeAbleLine.setVisibility(View.INVISIBLE);
                mBinding.vCodeWaitLine.setVisibility(View.VISIBLE);
                mBinding.vCodeActivedLine.setVisibility(View.INVISIBLE);
                mBinding.tvCodeAble.setChecked(false);
                mBinding.tvCodeAbleNum.setChecked(false);
                mBinding.tvCodeWait.setChecked(true);
                mBinding.tvCodeWaitNum.setChecked(true);
                mBinding.tvCodeActived.setChecked(false);
                mBinding.tvCodeActivedNum.setChecked(false);
                mBinding.tvCodeAble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mBinding.tvCodeWait.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mBinding.tvCodeActived.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;
            case 2:
                mBinding.vCodeAbleLine.setVisibility(View.INVISIBLE);
                mBinding.vCodeWaitLine.setVisibility(View.INVISIBLE);
                mBinding.vCodeActivedLine.setVisibility(View.VISIBLE);
                mBinding.tvCodeAble.setChecked(false);
                mBinding.tvCodeAbleNum.setChecked(false);
                mBinding.tvCodeWait.setChecked(false);
                mBinding.tvCodeWaitNum.setChecked(false);
                mBinding.tvCodeActived.setChecked(true);
                mBinding.tvCodeActivedNum.setChecked(true);
                mBinding.tvCodeAble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mBinding.tvCodeWait.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mBinding.tvCodeActived.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
        }
    }

}
