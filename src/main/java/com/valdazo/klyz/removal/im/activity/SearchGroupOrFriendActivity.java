/*
 * Hosts a two-page tabbed screen that switches between friend search and group search through a
 * sliding tab bar bound to a ViewPager. initView loads the tab titles, builds both fragments once
 * into fragmentList and hands them to the inner pager adapter. The adapter serves fragments from
 * that list and titles from tabs. The back icon closes the screen.
 */
package com.valdazo.klyz.removal.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.widgets.tablayout.SlidingTabLayout;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.fragment.SearchFriendFragment;
import com.valdazo.klyz.removal.im.fragment.SearchGroupFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索好友或群组
 */
public class SearchGroupOrFriendActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Pages in tab order: index 0 is friend search and index 1 is group search.
     */
    private List<Fragment> fragmentList;
    private SearchFriendFragment fragment1;
    private SearchGroupFragment fragment2;
    private String[] tabs;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_group_or_friend;
    }

    @Override
    protected void initView() {
        // Titles are read before binding; their count becomes the page count, so the array must
        // not hold more entries than fragmentList.
        tabs = getResources().getStringArray(R.array.str_sgo_array_chat);
        ButterKnife.bind(this);
        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText(getString(R.string.str_sga_search));
        fragmentList = new ArrayList<>();

        fragment1 = new SearchFriendFragment();
        fragment2 = new SearchGroupFragment();

        fragmentList.add(fragment1);
        fragmentList.add(fragment2);

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setTabSpaceEqual(true);
        // The tab bar is attached after the adapter is set so it can read the page count and
        // titles.
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // Keeps one page on each side alive, which with two pages keeps both fragments alive while
        // switching tabs.
        viewPager.setOffscreenPageLimit(1);

    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.iv_left})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }

    /**
     * Returns the prebuilt fragments instead of creating a new one for each position.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // Count comes from the titles array, not fragmentList; e.g. three titles with two
            // fragments would make getItem(2) throw.
            return tabs.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position];
        }
    }
}
