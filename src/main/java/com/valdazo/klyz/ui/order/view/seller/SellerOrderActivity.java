/*
 * Seller order screen with five SellerOrderListFragment pages, keyed by the status strings "0" to
 * "4" under matching titles. It opens on the tab given by the optional "position" string extra.
 * The pager is bound to the tab strip, both are set to that start index, and listeners keep them
 * in step afterwards. A custom header replaces the toolbar: its back button finishes the activity
 * and its search button opens SellerOrderSearchActivity.
 */
package com.valdazo.klyz.ui.order.view.seller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.adapter.ViewPagerAdapter;
import com.belnoto.common.utils.OnComPageChangeListener;
import com.belnoto.common.utils.OnComTabSelectListener;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.OrderSellerActivityBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

/**
 * Registered under this path with ARouter, so it can be opened by path string as well as by class.
 */
@Route(path = "/order/seller/list/path")


public class SellerOrderActivity extends BaseBindingBaseActivity<OrderSellerActivityBinding> {

    /**
     * Each title's index equals the status string of the fragment at the same index; for example,
     * the third title goes with "2".
     */
    private String[] title = new String[]{"全部", "待付款", "待发货", "已发货", "已签收"};
    private int position = 0;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected boolean isToolBarEnable() {
        // No toolbar is shown; the layout's own header with ivBack and tvSearch takes its place.
        return false;
    }

    @Override
    protected void initImmersionBar() {
        // The status bar color -1 is the ARGB int 0xFFFFFFFF, opaque white, and dark status bar
        // icons are requested so they show against it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColorInt(-1)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.order_seller_activity;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // The extra is a string, not an int; for example, "3" opens the fourth tab. If it is
        // missing or empty the default 0 stays, and a non-numeric value makes Integer.valueOf
        // throw NumberFormatException.
        String positionStr = getIntent().getStringExtra("position");
        if (!TextUtils.isEmpty(positionStr)) {
            position = Integer.valueOf(positionStr);
        }
        mFragments = new ArrayList<>();
        mFragments.add(SellerOrderListFragment.newInstance("0"));
        mFragments.add(SellerOrderListFragment.newInstance("1"));
        mFragments.add(SellerOrderListFragment.newInstance("2"));
        mFragments.add(SellerOrderListFragment.newInstance("3"));
        mFragments.add(SellerOrderListFragment.newInstance("4"));
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFM(), mFragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, 5, so every list page is kept alive while the user
        // switches tabs.
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        // Binding comes before setting the start index, so the strip already has its titles when
        // setCurrentTab runs.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, title);
        mBinding.tabLayout.setCurrentTab(position);
        mBinding.viewPager.setCurrentItem(position);


        // The listeners are added after the start index is applied; from then on, tapping a tab
        // moves the pager and swiping moves the tab.
        mBinding.tabLayout.setOnTabSelectListener(new OnComTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                super.onTabSelect(position);
                mBinding.viewPager.setCurrentItem(position);
            }
        });
        mBinding.viewPager.addOnPageChangeListener(new OnComPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tabLayout.setCurrentTab(position);
            }
        });
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivityContext().finish();
            }
        });
        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivityContext(), SellerOrderSearchActivity.class);
                startActivity(intent);
            }
        });

    }

}
