/*
 * Hosts two tabs, a FriendFragment and a GroupFragment, in a ViewPager under a MagicIndicator tab
 * strip. initView reads the titles from the lidou_haoyou_qunzu string array, builds both fragments
 * and sets MyPagerAdapter on the pager. It then builds a CommonNavigator whose titles and line
 * indicator follow the pager's scrolling and selection. The more button opens a DropdownPop whose
 * four entries each start another activity, and the search button finishes this screen.
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.fragment.FriendFragment;
import com.valdazo.klyz.removal.im.fragment.GroupFragment;
import com.valdazo.klyz.removal.im.mode.GroupInto;
import com.valdazo.klyz.removal.im.view.DropdownPop;
import com.valdazo.klyz.removal.util.magicindicator.MagicIndicator;
import com.valdazo.klyz.removal.util.magicindicator.ViewPagerHelper;
import com.valdazo.klyz.removal.util.magicindicator.buildins.UIUtil;
import com.valdazo.klyz.removal.util.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.valdazo.klyz.removal.util.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.valdazo.klyz.removal.util.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.valdazo.klyz.removal.util.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.valdazo.klyz.removal.util.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.valdazo.klyz.removal.util.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.valdazo.klyz.ui.zxing.CaptureActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 群组 好友 界面
 */
public class GroupAndFriendsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tab_v)
    RelativeLayout tabV;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.statusBarView)
    View statusBarView;
    private List<GroupInto.ListBean> list = new ArrayList<>();
    /**
     * Tab titles; their count is the page count, so there must be no more titles than entries in
     * fragmentList.
     */
    private String[] tabs;
    private List<Fragment> fragmentList;

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_group_friends;
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_more,R.id.iv_search})
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                // A new popup is created and shown under ivMore on every tap, and its callbacks
                // are attached after it is shown.
                DropdownPop mDropdownPop = new DropdownPop(this);
                mDropdownPop.showPop(ivMore);
                mDropdownPop.setOnMediaClick(new DropdownPop.OnMediaClick() {
                    @Override
                    public void onOneClick() {
                        Intent intent = new Intent(GroupAndFriendsActivity.this, CreateGroupActivity.class);
                        intent.putExtra("flag",0);
                        startActivity(intent);
                    }

                    @Override
                    public void onTwoClick() {
                        Intent intent = new Intent(GroupAndFriendsActivity.this, SearchGroupOrFriendActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onThreeClick() {
                        Intent intent = new Intent(GroupAndFriendsActivity.this, MyQrCodeActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onFourClick() {
                        Intent intent = new Intent(GroupAndFriendsActivity.this, CaptureActivity.class);
                        intent.putExtra("from", "addfriend");
                        startActivity(intent);
                    }
                });
                break;
            case R.id.iv_search:
              finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
            tabs = getResources().getStringArray(R.array.lidou_haoyou_qunzu);
        // Arrays.asList wraps tabs, so the navigator titles have the same order and count as the
        // pager pages.
        final List<String> mDataList = java.util.Arrays.asList(tabs);
        fragmentList = new ArrayList<>();
        FriendFragment friendFragment = new FriendFragment();
        GroupFragment groupFragment = new GroupFragment();
        // Insertion order fixes the tab positions: the friends fragment is page 0 and the groups
        // fragment is page 1, matching the title order in the array.
        fragmentList.add(friendFragment);
        fragmentList.add(groupFragment);
        //比较特殊：FragmentStatePagerAdapter;
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);//设置首次默认显示的页面
        // A limit of 2 covers both pages, so neither fragment's view is torn down when the user
        // swipes between them.
        viewPager.setOffscreenPageLimit(2);
        // Forwards the pager's scroll, selection and state callbacks so the indicator follows
        // swipes as they happen.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                magicIndicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                magicIndicator.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                magicIndicator.onPageScrollStateChanged(i);
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(i));

                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_B3B3B3));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.text_dark_gray));
                simplePagerTitleView.setNormalSize(14);
                simplePagerTitleView.setSelectSize(17);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setRoundRadius(5);
                // The line is 30dp wide and 2.5dp tall, converted to pixels for the screen's
                // density.
                indicator.setLineHeight(UIUtil.dip2px(GroupAndFriendsActivity.this, 2.5));
                indicator.setLineWidth(UIUtil.dip2px(GroupAndFriendsActivity.this, 30));
                indicator.setColors(getResources().
                        getColor(R.color.login_text_background));
                return indicator;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Serves fragments by position from fragmentList and titles from tabs. getCount uses
     * tabs.length, so a third title would make getItem(2) throw IndexOutOfBoundsException.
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
            return tabs.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position];
        }
    }
}
