/*
 * Builds five order status tabs for one order page, reading type and tabType from its arguments.
 * Each tab is backed by an OrderTaoKeListFragment that gets its tab index as the order state, plus
 * the same type and tabType. The tab strip is styled first, then filled with titles, then linked
 * to the child pager by two listeners so selecting either one moves the other. The list pages are
 * held by the child fragment manager, so they live inside this fragment, not directly in the host
 * activity.
 */
package com.valdazo.klyz.ui.order.view;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.belnoto.common.adapter.ViewPagerAdapter;
import com.belnoto.common.module.TabEntity;
import com.belnoto.common.utils.OnComPageChangeListener;
import com.belnoto.common.utils.OnComTabSelectListener;
import com.belnoto.core.arch.BaseBindingFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.OrderTaokeFragmentBinding;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class OrderTaoKeFansFragment extends BaseBindingFragment<OrderTaokeFragmentBinding> {

    /**
     * Position in this array is the order state passed to each list page; for example, the fourth
     * title yields orderState 3.
     */
    private String[] mTitles = new String[]{"全部", "已付款", "已收货", "已结算", "已失效"};
    private ArrayList<CustomTabEntity> mTabEntities;
    private ArrayList<Fragment> mFragments;


    private int tabType = 0;
    private int type = 0;

    /**
     * Values travel in the argument Bundle so they are still there if the system recreates the
     * fragment; setViewData reads them back with a default of 0.
     */
    public static OrderTaoKeFansFragment newInstance(int type, int tabType) {
        OrderTaoKeFansFragment fragment = new OrderTaoKeFansFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("tabType", tabType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int requestLayoutId() {
        return R.layout.order_taoke_fragment;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        tabType = getArguments().getInt("tabType", 0);
        type = getArguments().getInt("type", 0);
        // Styling runs before setTabData so the tabs are created with these settings.
        initTablayout();
        mFragments = new ArrayList<>();
        mTabEntities = new ArrayList<>();
        // Example: on the fans page (tabType 1) with type 2, index 4 creates
        // OrderTaoKeListFragment.newInstance(4, 2, 1).
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
            mFragments.add(OrderTaoKeListFragment.newInstance(i, type, tabType));
        }
        mBinding.tabLayout.setTabData(mTabEntities);
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), mFragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.viewPager.addOnPageChangeListener(new OnComPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tabLayout.setCurrentTab(position);
            }
        });
        mBinding.tabLayout.setOnTabSelectListener(new OnComTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewPager.setCurrentItem(position);
            }
        });
        // Keeps one page on each side of the current one alive, so pages farther away may have
        // their views released.
        mBinding.viewPager.setOffscreenPageLimit(1);
    }

    /**
     * Selected and unselected text share size 16, so only the text color and the indicator mark
     * the current tab.
     */
    private void initTablayout() {
        mBinding.tabLayout.setTextUnSelectSize(16);
        mBinding.tabLayout.setTextSelectSize(16);
        mBinding.tabLayout.setTextUnselectColor(ContextCompat.getColor(getActivityContext(), R.color.color_969696));
        mBinding.tabLayout.setTextSelectColor(ContextCompat.getColor(getActivityContext(), R.color.color_414141));
        mBinding.tabLayout.setIndicatorColor(ContextCompat.getColor(getActivityContext(), R.color.color_353535));
        mBinding.tabLayout.setIndicatorWidth(20);
        mBinding.tabLayout.setIconHeight(2);
    }
}
