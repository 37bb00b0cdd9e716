/*
 * Hosts GroupChatFragment and MyGroupFragment as two tabbed pages in a view pager joined to a
 * sliding tab strip. newInstance hands out one shared fragment. The views are bound in
 * onCreateView and unbound in onDestroyView, and initView builds the pages and adapter once those
 * views exist.
 */
package com.valdazo.klyz.removal.im.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnoto.common.widgets.tablayout.SlidingTabLayout;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;

import java.util.ArrayList;

public class GroupFragment extends BaseFragment {


    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;


    private static GroupFragment instance;

    private String[] titles;
    private ArrayList<Object> fragmentList;

    /**
     * Returns the single shared instance and creates it on the first call. It is synchronized so
     * two callers racing on that first call cannot create two.
     */
    public static synchronized GroupFragment newInstance(String param) {
        if (instance == null) {
            instance = new GroupFragment();

        }
        return instance;
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_group;


    }

    @Override
    protected void initView() {
        // The titles decide the page count, so this array must hold no more entries than the two
        // fragments added below, or getItem would index past the list.
        titles = BaseApplication.getContext().getResources().getStringArray(R.array.str_grf_array_group);//标题数组
        fragmentList = new ArrayList<>();


        GroupChatFragment groupChatFragment = new GroupChatFragment();
        MyGroupFragment myGroupFragment = new MyGroupFragment();

        fragmentList.add(groupChatFragment);
        fragmentList.add(myGroupFragment);
        mTabLayout.setTabSpaceEqual(true);//TabLayout的tab是否为等分
        //ViewPager加载适配器
        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        mTabLayout.setViewPager(mViewPager);//TabLayout加载ViewPager


        mViewPager.setCurrentItem(0);
        //设置预加载数量
        mViewPager.setOffscreenPageLimit(5);
    }


    @Override
    protected void initListener() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // super.onCreateView supplies the root view, and binding it here fills the @BindView
        // fields that initView relies on.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding nulls mTabLayout and mViewPager, and a second unbind on the same binder
        // throws.
        unbinder.unbind();
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int arg0) {
            return (Fragment) fragmentList.get(arg0);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        // ViewPager与TabLayout绑定后，这里获取到PageTitle就是Tab的Text
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
