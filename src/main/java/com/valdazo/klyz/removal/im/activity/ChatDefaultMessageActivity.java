/*
 * Shows a two-tab screen, each tab a pending-request fragment in a ViewPager with a sliding tab
 * strip. initView creates both fragments, wraps them in MyPagerAdapter and connects the tab layout
 * to the pager. The back arrow closes the screen.
 */
package com.valdazo.klyz.removal.im.activity;

import android.os.Build;
import android.os.Bundle;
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

import com.belnoto.common.widgets.tablayout.SlidingTabLayout;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.im.adapter.ChatDefaultMsgAdapter;
import com.valdazo.klyz.removal.im.fragment.FriendPendencyFragment;
import com.valdazo.klyz.removal.im.fragment.GroupPendencyFragment;
import com.valdazo.klyz.removal.im.mode.DefalutMsg;

import java.util.ArrayList;
import java.util.List;

public class ChatDefaultMessageActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private ChatDefaultMsgAdapter adapter1;
    private ChatDefaultMsgAdapter adapter2;
    private List<DefalutMsg> msgList = new ArrayList<>();
    private List<DefalutMsg> msgList2 = new ArrayList<>();
    private List<Fragment> fragmentList;
    /**
     * getCount returns this array's length, so fragmentList must hold at least as many fragments
     * (two) or getItem throws IndexOutOfBoundsException.
     */
    private String[] tabs = new String[]{"好友", "群组"};
    private long timestamp = 0;

    /**
     * Both fragments are created once in initView and kept in fragmentList, so the pager gets the
     * same instances each time.
     */
    private FriendPendencyFragment fragment1;
    private GroupPendencyFragment fragment2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_default_message;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText(getString(R.string.jxiaoxitongzhi));
        fragmentList = new ArrayList<>();
        fragment1 = new FriendPendencyFragment();
        fragment2 = new GroupPendencyFragment();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myPagerAdapter);
        tabLayout.setTabSpaceEqual(true);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // A limit of 1 keeps the neighbouring page alive, so with only two pages both fragments
        // stay created while the user switches tabs.
        viewPager.setOffscreenPageLimit(1);
    }

    private void showEmptyView() {

    }


    /**
     * Only iv_left is wired to this handler, so any other id falls through to the empty default
     * case.
     */
    @OnClick({R.id.iv_left})
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }

    }


    /**
     * getItem returns the stored instances instead of creating new ones, and the titles come from
     * tabs by position.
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
