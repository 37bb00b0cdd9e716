/*
 * Shows a shop's goods on five tabbed pages, one ManagerGoodsFragment per tab title, with a back
 * button, an add button and a search box. initView reads the shop id from the launching intent
 * before initTabLayout builds the fragments, because each fragment's arguments carry that id.
 * Search text and a handler message with code 20 both reach every page through the shared
 * fragments list, which the inner adapter also reads to serve pages.
 */
package com.valdazo.klyz.removal.shops.mangergoods;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belnoto.common.widgets.tablayout.SlidingTabLayout;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.shops.ManagerGoodsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理商品主页
 */
public class MangerGoodsMainActivity extends BaseActivity {
    @BindView(com.belnoto.common.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    //选项卡的集合
    private String[] tabs = {BaseApplication.getContext().getString(R.string.l_yifabu),
            BaseApplication.getContext().getString(R.string.str_mft_yxj),
            BaseApplication.getContext().getString(R.string.str_adapter_auditing),
            BaseApplication.getContext().getString(R.string.l_shenheshibai),
            BaseApplication.getContext().getString(R.string.ayd_cg)
    };

    @BindView(R.id.rel_jia)
    RelativeLayout tianjia;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.sousuo)
    EditText sousuo;

    private GoodsTabPageAdapter tabAdapter;
    private List<Fragment> fragments;
    /**
     * Only records the last selected page; initTabLayout reads it once as the starting page, 0.
     */
    private int selectTabPosition = 0;
    private MangerGoodsMainActivity activity;
    /**
     * Read from the "shopsId" extra in initView and passed on unchanged, even if the intent lacks
     * it.
     */
    private String shopsId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manger_goods_main;
    }

    @Override
    protected void initView() {
        activity = this;
        shopsId = getIntent().getStringExtra("shopsId");
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Passing 0 clears every system UI visibility flag on the decor view.
        decorView.setSystemUiVisibility(0);
        // Must run after shopsId is read, since each fragment's arguments copy it.
        initTabLayout();
    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        // Code 20 makes every page reload; the fragments share this handler through setHandler in
        // initTabLayout.
        if (msg.what == 20) {
            for (int i = 0; i < fragments.size(); i++) {
                ManagerGoodsFragment managerGoodsFragment = (ManagerGoodsFragment) fragments.get(i);
                if (managerGoodsFragment != null) {
                    managerGoodsFragment.refreshData();
                }
            }
        }
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tianjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MangerGoodsMainActivity.this, MangerGoodsPushActivity.class);
                intent.putExtra("shopsId",shopsId);
                // Request code 100 is matched in onActivityResult.
                startActivityForResult(intent, 100);
            }
        });
        sousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // True only for the search action, marking it handled; other actions fall through
                // to the editor's default handling.
                boolean isSoucre = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    isSoucre = true;
                    for (int i = 0; i < fragments.size(); i++) {
                        ManagerGoodsFragment managerGoodsFragment = (ManagerGoodsFragment) fragments.get(i);
                        // Every page gets the same query, not just the visible one.
                        managerGoodsFragment.getfragment(sousuo.getText().toString());
                    }
                }
                return isSoucre;
            }
        });
    }

    /**
     * 初始化选项卡和对应的Fragment
     */
    private void initTabLayout() {
        fragments = new ArrayList<>();
        for (int i = 0; i < tabs.length; i++) {
            ManagerGoodsFragment mFragment = new ManagerGoodsFragment();
            mFragment.setHandler(getHandler());
            Bundle mBundle = new Bundle();
            // The title goes under both "extra" and "room_type", so a fragment tells its tab only
            // by that string.
            mBundle.putString("extra", tabs[i]);
            mBundle.putString("shopsId",shopsId);
            mBundle.putString("room_type", tabs[i]);
            mFragment.setArguments(mBundle);
            fragments.add(mFragment);
        }
        // Titles and fragments are set before setAdapter because getCount and getPageTitle read
        // them as soon as the pager binds.
        tabAdapter = new GoodsTabPageAdapter(getSupportFragmentManager());
        tabAdapter.setTitles(tabs);
        tabAdapter.setFragments(fragments);
        viewPager.setAdapter(tabAdapter);
        viewPager.setCurrentItem(selectTabPosition);
        tabLayout.setTabSpaceEqual(false);
        tabLayout.setViewPager(viewPager, tabs);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTabPosition = position;
                // Changing page clears the query, so search text is not kept per tab.
                sousuo.setText("");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // After a successful return from the add screen, selects index 2, the third title.
            tabLayout.setCurrentTab(2);
        }
    }

    /**
     * Serves pages straight from the activity's list by position, so that list's size sets the
     * page count.
     */
    public class GoodsTabPageAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;
        private String[] titles;

        public void setTitles(String[] str) {
            this.titles = str;
        }

        /**
         * Overwrites entries of the array set by setTitles(String[]); that array must exist and be
         * at least as long as the list.
         */
        public void setTitles(List<String> str) {
            for (int i = 0; i < str.size(); i++) {
                titles[i] = str.get(i);
            }
        }

        public GoodsTabPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment instantiateItem(ViewGroup container, int position) {
            Fragment fragment = null;
            try {
                // Any exception from the base class is caught and null is returned for that
                // position.
                fragment = (Fragment) super.instantiateItem(container, position);
            } catch (Exception e) {

            }
            return fragment;
        }

        /**
         * Left empty, so the base class never removes a page's fragment when the pager discards
         * it.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps any position inside the array; with five titles, position 7 maps to
            // index 2.
            return titles[position % titles.length];
        }

        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
        }
    }

}
