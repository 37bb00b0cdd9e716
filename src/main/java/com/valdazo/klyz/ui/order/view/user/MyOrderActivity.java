/*
 * Shows the user's orders as five swipeable tabs, each a MyOrderListFragment built with its tab
 * index as its type argument. The tab strip and the ViewPager are kept on the same page by two
 * listeners that mirror each other. An optional "position" string extra picks the starting tab.
 * The back icon finishes the activity and the search text opens OrderSearchActivity.
 */
package com.valdazo.klyz.ui.order.view.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.adapter.ViewPagerAdapter;
import com.belnoto.common.module.TabEntity;
import com.belnoto.common.utils.OnComPageChangeListener;
import com.belnoto.common.utils.OnComTabSelectListener;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.OrderMyActivityBinding;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

@Route(path = "/order/user/list/path")
public class MyOrderActivity extends BaseBindingBaseActivity<OrderMyActivityBinding> {
    /**
     * The length of this array sets how many tabs and fragments are built, and each index i
     * becomes the fragment type string "0" to "4".
     */
    private String[] title = {"全部", "待付款", "待发货", "待收货", "已完成",};
    /**
     * Starting tab index. It stays 0 unless the intent carries a non-empty "position" extra.
     */
    private int position = 0;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected boolean isToolBarEnable() {
        return false;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.order_my_activity;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColorInt(Color.WHITE)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected boolean checkData(@Nullable Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected void setViewData(@Nullable Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // The extra arrives as a string and is parsed with Integer.valueOf, so "2" opens the third
        // tab.
        String position_from_push = getIntent().getStringExtra("position");
        if (!TextUtils.isEmpty(position_from_push)) {
            position = Integer.valueOf(position_from_push);
        }
        mFragments = new ArrayList<>();
        // The tab entity and the fragment are added at the same index, so tab i always maps to
        // page i.
        for (int i = 0; i < title.length; i++) {
            mTabEntities.add(new TabEntity(title[i]));
            mFragments.add(MyOrderListFragment.newInstance(String.valueOf(i)));
        }
        ViewPagerAdapter mPagerAdapter = new ViewPagerAdapter(getSupportFM(), mFragments);
        mBinding.viewPager.setAdapter(mPagerAdapter);
        // The limit equals the fragment count (5), so every page is kept alive once created
        // instead of being torn down when swiped away.
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mBinding.tabLayout.setTabData(mTabEntities);
        // Both widgets are set to the start index before the listeners are attached.
        mBinding.tabLayout.setCurrentTab(position);
        mBinding.viewPager.setCurrentItem(position);
        // Tapping a tab moves the pager, and the page listener below moves the tab back to the
        // same index, so the two stay in step.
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
                Intent intent = new Intent(getActivityContext(), OrderSearchActivity.class);
                startActivity(intent);
            }
        });
    }
}
