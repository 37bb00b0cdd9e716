/*
 * Builds the favorites screen from a four-tab strip above a four-page ViewPager and keeps the two
 * in step. A tab selection sets the current page, and a page selection sets the current tab. Tab i
 * corresponds to fragment i, so mTabEntities and fragments must be kept in the same order and of
 * the same length.
 */
package com.valdazo.klyz.ui.mine.view;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.adapter.ViewPagerAdapter;
import com.belnoto.common.module.TabEntity;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MyCollectActivityBinding;
import com.valdazo.klyz.removal.other.fragment.CollectionVideoFragment;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 收藏夹
 */
@Deprecated
@Route(path = "/mine/collect/path")
public class MyCollectActivity extends BaseBindingBaseActivity<MyCollectActivityBinding> {

    /**
     * Tab titles; index i must match the page at index i in fragments.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Pages for the ViewPager, in the same order as the tab titles.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected boolean checkData(Bundle intent) {
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.my_collect_activity;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("收藏夹");
        // Styling is applied to the tab layout before setTabData hands it the titles.
        initTabLayout();
        // Both lists are cleared before filling, so repeated setup does not add duplicate tabs or
        // pages.
        mTabEntities.clear();
        mTabEntities.add(new TabEntity("文件"));
        mTabEntities.add(new TabEntity("短视频"));
        mTabEntities.add(new TabEntity("商品"));
        mTabEntities.add(new TabEntity("课件"));
        mBinding.tabLayout.setTabData(mTabEntities);


        fragments.clear();
        // The video page is created with a constructor, while the other three come from
        // newInstance factories.
        fragments.add(CollectFileFragment.newInstance());
        fragments.add(new CollectionVideoFragment());
        fragments.add(CollectProductFragment.newInstance());
        fragments.add(CollectCoursewareFragment.newInstance());

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewpager.setAdapter(adapter);
        // The limit equals the page count, 4, and no page is more than 3 away from another, so
        // every page stays in memory and switching tabs does not rebuild them.
        mBinding.viewpager.setOffscreenPageLimit(fragments.size());


        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting tab i shows page i.
                mBinding.viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                                       @Override
                                                       public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                                       }

                                                       @Override
                                                       public void onPageSelected(int position) {

                                                           // A swipe to page i moves the tab highlight to tab
                                                           // i, which keeps the strip in step when the user
                                                           // pages by gesture.
                                                           mBinding. tabLayout.setCurrentTab(position);
                                                       }

                                                       @Override
                                                       public void onPageScrollStateChanged(int state) {

                                                       }
                                                   }
        );
    }

    private void initTabLayout() {
        // Makes the binding's separate view visible as part of setting up the tab area.
        mBinding.view.setVisibility(View.VISIBLE);
        mBinding.tabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.color_414141));
        mBinding.tabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.color_969696));
        mBinding.tabLayout.setTextUnSelectSize(16);
        mBinding.tabLayout.setTextSelectSize(16);
        mBinding.tabLayout.setIndicatorHeight(2);
        mBinding.tabLayout.setIndicatorWidth(20);
        mBinding.tabLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.color_353535));
        // The indicator is a short bar with height 2, width 20 and a corner radius of 0.75, drawn
        // in its own color; selected and unselected tab text share size 16 and differ only in
        // color.
        mBinding.tabLayout.setIndicatorCornerRadius(0.75f);
    }


}
