/*
 * Hosts the shop's order lists as six swipeable tabs, one fragment per tab label, for the shop id
 * passed in as SHOP_ID. initTabLayout builds the fragments once and gives each the shop id and
 * this activity's handler. It then hands titles and fragments to an inner
 * FragmentStatePagerAdapter whose pages are never destroyed. When the handler receives message 20,
 * every tab fragment is asked to reload with an empty goods id. The back and search buttons are
 * wired through @OnClick.
 */
package com.valdazo.klyz.removal.shops;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.widgets.tablayout.SlidingTabLayout;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ManagerOrderActivity extends BaseActivity {

    @BindView(com.belnoto.common.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;

    private ShopsTabPageAdapter tabAdapter;
    /**
     * The order of these labels fixes each fragment's index in fragments, which
     * goodsUpdateOrderState later reads by the same index.
     */
    private String[] tabs = new String[]{
            BaseApplication.getContext().getString(R.string.str_cat_view),
            BaseApplication.getContext().getString(R.string.str_oda_pending),
            BaseApplication.getContext().getString(R.string.ayd_dqs),
            BaseApplication.getContext().getString(R.string.ayd_dyz),
            BaseApplication.getContext().getString(R.string.str_oda_already_complete),
            BaseApplication.getContext().getString(R.string.ayd_tab_shth)};
    private List<Fragment> fragments;
    private int selectTabPosition = 0;
    private String shopId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager_order;
    }

    @Override
    protected void initView() {

        //设置状态栏字体颜色
        Window decorWindow = getWindow();
        View decorView = decorWindow.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // The starting tab comes from VIEWPAGER_POS and defaults to 0.
        selectTabPosition = getIntent().getIntExtra("VIEWPAGER_POS", 0);
        shopId=getIntent().getStringExtra("SHOP_ID");

        initTabLayout();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        switch (msg.what) {
            // Message 20 makes every tab refresh.
            case 20:
                goodsUpdateOrderState("");
                break;
        }
    }

    private void goodsUpdateOrderState(String goodsId) {
        for (int i = 0; i < tabs.length; i++) {
            // Uses the same label test as initTabLayout, so each cast matches the fragment type
            // built for that index.
            if (BaseApplication.getContext().getString(R.string.ayd_tab_shth).equals(tabs[i]) || "售后/退换".equals(tabs[i])) {
                ManagerRefundOrderFragment fragment = (ManagerRefundOrderFragment) fragments.get(i);
                if (null != fragment)
                    fragment.updateData(goodsId);
            } else {
                ManagerOrderFragment orderFragment = (ManagerOrderFragment) fragments.get(i);
                if (null != orderFragment)
                    orderFragment.updateData(goodsId,tabs[i]);
            }
        }
    }

    private void initTabLayout() {

        fragments = new ArrayList<Fragment>();

        for (int i = 0; i < tabs.length; i++) {
            // The tab matching the ayd_tab_shth resource or the literal label gets the refund
            // fragment; every other tab gets an order fragment.
            if (BaseApplication.getContext().getString(R.string.ayd_tab_shth).equals(tabs[i]) || "售后/退换".equals(tabs[i])) {
                ManagerRefundOrderFragment fragment = new ManagerRefundOrderFragment();
                fragment.setActivityHandler(getHandler());
                fragment.setShopId(shopId);
                fragments.add(fragment);
            } else {
                ManagerOrderFragment orderFragment = new ManagerOrderFragment();
                orderFragment.setShopId(shopId);
                orderFragment.setActivityHandler(getHandler());
                Bundle bundle = new Bundle();
                // The tab label is passed both as "extra" and as "room_type".
                bundle.putString("extra", tabs[i]);
                bundle.putString("room_type", tabs[i]);
                orderFragment.setArguments(bundle);
                fragments.add(orderFragment);
            }
        }

        tabAdapter = new ShopsTabPageAdapter(getSupportFragmentManager());
        tabAdapter.setTitles(tabs);
        tabAdapter.setFragments(fragments);
        viewPager.setAdapter(tabAdapter);
        tabLayout.setViewPager(viewPager, tabs);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setCurrentTab(selectTabPosition);

        //切换fragment
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTabPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({com.belnoto.common.R.id.iv_back, R.id.iv_search})
    public void onClickView(View view) {
        switch (view.getId()) {
            case com.belnoto.common.R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                Intent intent = new Intent(mActivity, ManagerOrderSearchActivity.class);
                intent.putExtra("SHOP_ID",shopId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Pager adapter over a fixed fragment list; setFragments and setTitles(String[]) must both be
     * called before it is attached to the ViewPager.
     */
    public class ShopsTabPageAdapter extends FragmentStatePagerAdapter {
        private String[] titles;
        private List<Fragment> fragments;

        public ShopsTabPageAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * A failure in the superclass is printed and null is returned for that page instead of the
         * exception being thrown.
         */
        @Override
        public Fragment instantiateItem(ViewGroup container, int position) {
            Fragment rFragment = null;
            try {
                rFragment = (Fragment) super.instantiateItem(container, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return rFragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are kept; nothing is destroyed.
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside titles: position 7 with 6 titles gives index 1.
            return this.titles[position % this.titles.length];
        }

        public void setTitles(String[] titles) {
            this.titles = titles;
        }

        /**
         * Writes into the array stored by setTitles(String[]), which must be set first and be at
         * least as long as the list; that array is the activity's tabs, so its labels change too.
         */
        public void setTitles(List<String> titles) {
            for (int i = 0; i < titles.size(); i++) {
                this.titles[i] = titles.get(i);
            }
        }
    }
}
