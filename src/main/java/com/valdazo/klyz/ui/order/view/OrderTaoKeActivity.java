/*
 * Shows two pages of the same order fragment under a two-title tab strip. Both pages get the
 * "type" intent extra, and tab indexes 0 and 1 tell them apart. A tab listener and a page listener
 * keep the strip and the pager on the same index.
 */
package com.valdazo.klyz.ui.order.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belnoto.common.adapter.ViewStatePagerAdapter;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.OrderTaokeActivityBinding;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class OrderTaoKeActivity extends BaseBindingBaseActivity<OrderTaokeActivityBinding> {
    
    /**
     * Titles pair with fragments by position, so title 0 goes with tabType 0 and title 1 with
     * tabType 1; adding a title needs a matching fragment.
     */
    private String[] mTitles = new String[]{"我的订单", "粉丝订单"};
    private ArrayList<Fragment> mFragments;
    
    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.order_taoke_activity;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // A missing extra falls back to 0, and the same value is passed to both pages.
        int type =  getIntent().getIntExtra("type", 0);
        setTitle("");
        mFragments = new ArrayList<>();
        mFragments.add(OrderTaoKeFansFragment.newInstance(type,0));
        mFragments.add(OrderTaoKeFansFragment.newInstance(type,1));
        ViewStatePagerAdapter pagerAdapter = new ViewStatePagerAdapter(getSupportFragmentManager(), mFragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.tabLayout.setTabData(mTitles);
        // Tapping a tab moves the pager, and the page listener below moves the tab when the user
        // swipes; without both, strip and pager drift apart.
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                mBinding.tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

}
