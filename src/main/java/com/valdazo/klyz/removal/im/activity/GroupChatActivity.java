/*
 * Hosts a screen of four fragments paged in a ViewPager, with tab titles from a string array
 * resource. initView builds the fragment list, attaches the pager adapter to the TabLayout, and
 * swaps a white custom text view onto whichever tab gets selected. The search text and the more
 * icon are the two click targets. The more icon opens a dropdown; its first two entries launch
 * group creation and friend adding.
 */
package com.valdazo.klyz.removal.im.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.fragment.FriendFragment;
import com.valdazo.klyz.removal.im.fragment.GroupChatFragment;
import com.valdazo.klyz.removal.im.fragment.MyGroupFragment;
import com.valdazo.klyz.removal.im.fragment.SessionFragment;
import com.valdazo.klyz.removal.im.view.DropdownPop;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class GroupChatActivity extends BaseActivity {

    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Page titles. getCount uses this array's length, so it must not have more entries than
     * fragmentList, or getItem would index past the list.
     */
    private String[] tabs;
    /**
     * Pages in tab order, index 0 to 3. MyPagerAdapter reads them by the same position as the
     * titles.
     */
    private List<Fragment> fragmentList;

    @Override
    protected void initView() {
        tabs = getResources().getStringArray(R.array.group_chat_title);
        ButterKnife.bind(this);

        fragmentList = new ArrayList<>();
        SessionFragment sessionFragment = new SessionFragment();
        GroupChatFragment groupChatFragment = new GroupChatFragment();
        MyGroupFragment myGroupFragment = new MyGroupFragment();
        FriendFragment friendFragment = new FriendFragment();

        fragmentList.add(sessionFragment);
        fragmentList.add(groupChatFragment);
        fragmentList.add(myGroupFragment);
        fragmentList.add(friendFragment);

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // With four pages, a limit of three keeps every page alive whichever one is shown, so no
        // fragment state is dropped while swiping.
        viewPager.setOffscreenPageLimit(3);

        // Attached after the pager is set up and item 0 is chosen, so it only reacts to later
        // selection changes.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Inflated with a null parent, so the layout root's params are not applied. This
                // view replaces the tab's standard rendering until the tab is unselected.
                TextView tv=(TextView) LayoutInflater.from(GroupChatActivity.this).inflate(R.layout.title_text_layout,null);
                tv.setTextSize(15);
                tv.setText(tab.getText());
                tv.setTextColor(Color.WHITE);
                tab.setCustomView(tv);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view makes the tab fall back to its standard title.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_chat;
    }

    @Override
    protected void initListener() {

    }

    /**
     * Serves each position's fragment from fragmentList and its title from tabs, so both must stay
     * in the same order.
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

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.tv_search,R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                startActivity(new Intent(this, SearchGroupOrFriendActivity.class));
                break;
            case R.id.iv_more:
                // A new popup is built on every tap and anchored to the more icon.
                DropdownPop instance = new DropdownPop(this);
                instance.showPop(iv_more);
                // Only the first two entries do anything; the third and fourth callbacks are
                // empty.
                instance.setOnMediaClick(new DropdownPop.OnMediaClick() {
                    @Override
                    public void onOneClick() {
                        //创建群组
                        Intent intent = new Intent(GroupChatActivity.this, CreateGroupActivity.class);
                        intent.putExtra("flag",0);
                        startActivity(intent);
                    }

                    @Override
                    public void onTwoClick() {
                        //添加好友
                        Intent intent = new Intent(GroupChatActivity.this, UnFriendListActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onThreeClick() {

                    }

                    @Override
                    public void onFourClick() {

                    }

                });
                break;
        }
    }
}
