/*
 * Shows a screen with five tabs whose pages all come from MicroDramaTypeFragment, each created
 * with its tab index. initView builds the fragments, tabs and pager adapter, and then gives every
 * tab a custom text view. initListener wires the back button and restyles a tab's text when it is
 * selected or unselected. The listener reads each tab's custom view, so the custom views set in
 * initTabLayout must exist before any tab change fires. The selected tab is shown red at 18sp and
 * bold, and the others grey at 16sp.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.trtc.fragment.MicroDramaTypeFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SecondaryChannelActivity extends BaseActivity {

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The length of this array sets how many fragments and tabs are built, and each index serves
     * as both the fragment argument and the tab position.
     */
    private String[] titles = {"影视","生活", "资讯", "健康","娱乐"};
    /**
     * The adapter keeps a reference to this same list, so fragments added here are the pages the
     * ViewPager shows.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_channel;
    }

    @Override
    protected void initView() {
        initTabLayout();
    }

    @Override
    protected void initListener() {
        imgBack.setOnClickListener(view -> {
            finish();
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getCustomView() is not null-checked, so this relies on makeTabView having been
                // applied to every tab.
                TextView textView = tab.getCustomView().findViewById(R.id.textview);
                textView.setTextColor(AppContext.getContext().getResources().getColor(R.color.color_ff6565));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                textView.getPaint().setFakeBoldText(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.textview);
                textView.setTextColor(AppContext.getContext().getResources().getColor(R.color.color_999999));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Builds one fragment per title, links the TabLayout to the ViewPager and installs the
     * adapter, then sets the custom views on the resulting tabs.
     */
    private void initTabLayout() {
        for (int i = 0; i < titles.length; i++) {
            Fragment fragment;
             fragment = MicroDramaTypeFragment.newInstance(i);
            fragments.add(fragment);
            tabLayout.addTab(tabLayout.newTab());
        }
        // With autoRefresh set to false, the TabLayout does not rebuild its tabs when the adapter
        // reports data changes.
        tabLayout.setupWithViewPager(viewPager, false);
        final MyPagerAdapter pagerAdapter = new MyPagerAdapter(fragments, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // Runs after setAdapter so the custom views go on the tabs that exist once the pager is
        // linked; getTabAt(i) is assumed non-null for every title index, which holds while the
        // adapter count equals titles.length.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(makeTabView(i));
        }

    }

    /**
     * Inflates one tab view, hides its icon and sets its title. Index 0 gets the same red, 18sp,
     * bold style that onTabSelected applies, because the pager opens on page 0. For example,
     * makeTabView(2) returns the third title in grey at 16sp.
     */
    private View makeTabView(int num) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.layout_tab_icon_left, null);
        TextView textView = tabView.findViewById(R.id.textview);
        ImageView imageView = tabView.findViewById(R.id.imageview);
        imageView.setVisibility(View.GONE);
        textView.setText(titles[num]);
        if (num == 0) {
            textView.setTextColor(AppContext.getContext().getResources().getColor(R.color.color_ff6565));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            textView.getPaint().setFakeBoldText(true);
        } else {
            textView.setTextColor(AppContext.getContext().getResources().getColor(R.color.color_999999));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        }
        return tabView;
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragmentList;

        public MyPagerAdapter(List<Fragment> fragmentList, FragmentManager fm) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public int getCount() {
            // Reports 0 when the list is null or empty; otherwise it reports the list size, which
            // is 5 here.
            return fragmentList != null && fragmentList.size() > 0 ? fragmentList.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment instance stored in the list for that position, so pages are not
            // re-created through newInstance.
            return fragmentList.get(position);
        }
    }
}
