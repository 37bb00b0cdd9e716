/*
 * Hosts the messaging screen as a four-page ViewPager of session, group, friend and nearby
 * fragments. A MagicIndicator tab strip sits above it, with titles from a string array resource.
 * initView builds the pages and the tab strip once the views are bound, and forwards pager scroll
 * events to the indicator so the underline tracks swipes. switchPage may be called before or after
 * the view exists, because the requested index is kept in page and applied when initView runs. The
 * toolbar icons open search or a dropdown of contact actions, and each time the fragment becomes
 * visible it restyles the status bar and sends logged-out users to another tab.
 */
package com.valdazo.klyz.removal.im.fragment;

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

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.widgets.tablayout.SlidingTabLayout;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.im.activity.CreateGroupActivity;
import com.valdazo.klyz.removal.im.activity.MyQrCodeActivity;
import com.valdazo.klyz.removal.im.activity.SearchGroupOrFriendActivity;
import com.valdazo.klyz.removal.im.activity.UnFriendListActivity;
import com.valdazo.klyz.removal.im.fragment.FriendFragment;
import com.valdazo.klyz.removal.im.fragment.GroupFragment;
import com.valdazo.klyz.removal.im.fragment.SessionFragment;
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
import com.valdazo.klyz.ui.login.interf.SwitchMainHomeFuc;
import com.valdazo.klyz.ui.zxing.CaptureActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImFragment extends BaseFragment  {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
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
    /**
     * Tab titles; their count drives both the adapter and the indicator, so it must not exceed the
     * four fragments in fragmentList or getItem would index past the end of the list.
     */
    private String[] tabs;
    private List<Fragment> fragmentList;
    private List<GroupInto.ListBean> list = new ArrayList<>();
    public static ImFragment getInstance() {
        return new ImFragment();
    }
    /**
     * Page requested through switchPage, kept so initView can select it even if the pager did not
     * exist at call time; it defaults to 0, the session page.
     */
    private int page;
    /**
     * viewPager is null before binding and after onDestroyView releases the views, so in those
     * cases the index is only stored and initView applies it later.
     */
    public void switchPage(int index) {
        page = index;
        if (viewPager != null) viewPager.setCurrentItem(index);
    }
    @Override
    protected void initListener() {

    }
    @Override
    protected void initView() {
        tabs = getActivity().getResources().getStringArray(R.array.str_qcf_array_msg);
        List<String> mDataList = Arrays.asList(tabs);
        fragmentList = new ArrayList<>();
        SessionFragment sessionFragment = new SessionFragment();
        GroupFragment groupFragment = new GroupFragment();
        FriendFragment friendFragment = new FriendFragment();
        fragmentList.add(sessionFragment);
        fragmentList.add(groupFragment);
        fragmentList.add(friendFragment);
        // List order fixes page order: index 0 sessions, 1 groups, 2 friends, 3 nearby. Tab titles
        // are matched to pages by position.
        fragmentList.add(new NearbyFragment());
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(page);
        // With four pages, a limit of 3 keeps every other page alive from any position; on page 0,
        // for example, pages 1 to 3 stay created, so switching tabs never rebuilds a page.
        viewPager.setOffscreenPageLimit(3);
        // Forwards each pager callback to the indicator so the selected title and underline follow
        // finger swipes as well as taps.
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
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles across the width of the strip instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_B3B3B3));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.text_dark_gray));
                // Unselected titles are drawn at size 14 and the selected one grows to 17, with
                // the colour switching from the light grey resource to the dark grey one.
                simplePagerTitleView.setNormalSize(14);
                simplePagerTitleView.setSelectSize(17);
                // Tapping a title selects the page at the same position as the title.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setRoundRadius(5);
                // The underline size is given in dp and converted to pixels for the current
                // screen: 2.5 dp high and 30 dp wide.
                linePagerIndicator.setLineHeight(UIUtil.dip2px(getActivity(), 2.5));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(getActivity(), 30));
                linePagerIndicator.setColors(getResources().getColor(R.color.login_text_background));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Serves the fragment instances already built in fragmentList by position instead of creating
     * new ones, and takes titles from the same tabs array.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        private MyPagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(final int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            return tabs.length;
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(final int position) {
            return tabs[position];
        }
    }
    /**
     * Clicks on both toolbar icons land here through their bindings, and the view id selects the
     * action.
     */
    @OnClick({R.id.iv_search, R.id.iv_more})
    @RequiresApi(api =  Build.VERSION_CODES.KITKAT )
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                startActivity(new Intent(getActivity(), SearchGroupOrFriendActivity.class));
                break;
            case R.id.iv_more:
                // The popup is anchored under the more icon, and each of its four entries starts a
                // different activity.
                DropdownPop dropdownPop = new DropdownPop(getActivity());
                dropdownPop.showPop(ivMore);
                dropdownPop.setOnMediaClick(new DropdownPop.OnMediaClick() {
                    @Override
                    public void onOneClick() {
                        Intent intent = new Intent(getActivity(), CreateGroupActivity.class);
                        // Flag 0 is passed to the group-creation screen, which decides what it
                        // means.
                        intent.putExtra("flag", 0);
                        startActivity(intent);

                    }
                    @Override
                    public void onTwoClick() {
                        Intent intent = new Intent(getActivity(), UnFriendListActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onThreeClick() {
                        Intent intent = new Intent(getActivity(), MyQrCodeActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onFourClick() {
                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                        // Marks the scanner launch as coming from the add-friend action.
                        intent.putExtra("from", "addfriend");
                        startActivity(intent);
                    }
                });
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplied on every visibility change so this tab gets its own styling: dark status-bar
        // icons with 0.2 alpha over the statusBarView placeholder.
        ImmersionBar.with(this).statusBarView(statusBarView).navigationBarEnable(false).statusBarDarkFont(true,0.2f).keyboardEnable(false).init();
        // A logged-out user is sent to tab 2 of the host, but only when the host activity
        // implements SwitchMainHomeFuc; otherwise nothing happens.
        if(!UserInfoCache.hasLogin()){
            if (getActivity() instanceof SwitchMainHomeFuc) {
                ((SwitchMainHomeFuc) getActivity()).switchTab(2);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings so the destroyed views are not held. The null check in
        // switchPage covers calls made after this.
        unbinder.unbind();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.main_community_fragment;
    }
}
