/*
 * Lets the user pick goods from two tabbed lists that share one selection, then hands that
 * selection back to the caller. setViewData reads the cap ("number") and any goods already chosen
 * ("list") from the launching intent. It gives both fragments the cap, the current count and the
 * same list object. Each fragment's add/remove callback edits that list and pushes the new size to
 * both fragments, so the cap counts picks from both tabs. A ViewPager holds the fragments under a
 * MagicIndicator tab bar. The confirm button returns the list with RESULT_OK only when it is not
 * empty.
 */
package com.valdazo.klyz.ui.pomeloring.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityChooseGoodsBinding;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.util.magicindicator.ViewPagerHelper;
import com.valdazo.klyz.removal.util.magicindicator.buildins.UIUtil;
import com.valdazo.klyz.removal.util.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.valdazo.klyz.removal.util.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.valdazo.klyz.removal.util.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.valdazo.klyz.removal.util.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.valdazo.klyz.removal.util.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.valdazo.klyz.removal.util.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.valdazo.klyz.ui.pomeloring.GoodsBean;
import com.valdazo.klyz.ui.pomeloring.MyGoodsFragment;
import com.valdazo.klyz.ui.pomeloring.YunGoodsFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择商品
 */
public class ChooseGoodsActivity extends BaseBindingBaseActivity<ActivityChooseGoodsBinding> {

    /**
     * Fragments in tab order; MyPagerAdapter.getItem indexes into this list, so its order must
     * match the order of tabs.
     */
    private List<Fragment> fragmentList;

    /**
     * Tab titles from R.array.lidou_haoyou_goods; their count is also the pager's page count.
     */
    private String[] tabs;
    /**
     * Raw cap string from the intent, parsed with Integer.parseInt for both fragments, so it must
     * be a decimal number such as "3".
     */
    private String number;
    /**
     * Shared selection; setViewData replaces this empty list with the caller's "list" extra, and
     * that one instance is read and edited by both fragments and returned on confirm.
     */
    private List<GoodsBean.Objbean> mlist = new ArrayList<>();
    @Override
    protected boolean isToolBarEnable() {
        return false;
    }
    @Override
    protected void initImmersionBar() {
        // White status bar with dark icons; fitsSystemWindows keeps the layout below the bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.frame_base_white)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_choose_goods;
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        number=getIntent().getStringExtra("number");
        // The extra is cast unchecked to a List of Objbean, so the caller must put exactly that
        // under "list".
        mlist= (List<GoodsBean.Objbean>) getIntent().getSerializableExtra("list");
        tabs = getResources().getStringArray(R.array.lidou_haoyou_goods);
        // Arrays.asList wraps tabs, so the indicator titles and the pager adapter read the same
        // array.
        List<String> mDataList = Arrays.asList(tabs);
        fragmentList = new ArrayList<>();
        MyGoodsFragment fragment1 = new MyGoodsFragment();
        YunGoodsFragment fragment2 = new YunGoodsFragment();
        // With number "3", both fragments get 3 as their cap and compare it with the shared count
        // from setnum.
        fragment1.setMaxnum(Integer.parseInt(number));
        // Each fragment starts from the count already selected, so goods carried over from the
        // caller count toward the cap, and gets the shared list, so it shows those goods ticked.
        fragment1.setnum(mlist.size());
        fragment1.setChosen(mlist);
        // First tab's callbacks: any add or remove updates the shared list, then sends the new
        // size to both fragments. For example, two picks in this tab leave the other tab at count
        // 2 of the same cap.
        fragment1.setonGoodsClick(new MyGoodsFragment.GoodsClick() {
            @Override
            public void addgoodds(GoodsBean.Objbean objbean) {
                mlist.add(objbean);
                fragment1.setnum(mlist.size());
                fragment2.setnum(mlist.size());
            }

            @Override
            public void romvgoodds(GoodsBean.Objbean objbean) {
                // Entries are matched by getId, not by reference, so a carried-over entry matches
                // the clicked item even when the two are different objects with the same id.
                for (int i = 0; i < mlist.size(); i++) {
                    if (mlist.get(i).getId().equals(objbean.getId())) {
                        mlist.remove(i);
                    }
                }
                // Both fragments get the same total, so neither one can go past the cap using
                // picks the other doesn't see.
                fragment1.setnum(mlist.size());
                fragment2.setnum(mlist.size());
            }
        });
        fragment2.setMaxnum(Integer.parseInt(number));
        fragment2.setnum(mlist.size());
        fragment2.setChosen(mlist);
        // Second tab mirrors the first tab's callbacks; only the order of the two setnum calls
        // differs, and the result is the same.
        fragment2.setonGoodsClick(new YunGoodsFragment.GoodsClick() {
            @Override
            public void addgoodds(GoodsBean.Objbean objbean) {
                mlist.add(objbean);
                fragment2.setnum(mlist.size());
                fragment1.setnum(mlist.size());
            }

            @Override
            public void romvgoodds(GoodsBean.Objbean objbean) {
                for (int i = 0; i < mlist.size(); i++) {
                    if (mlist.get(i).getId().equals(objbean.getId())) {
                        mlist.remove(i);
                    }
                }
                fragment2.setnum(mlist.size());
                fragment1.setnum(mlist.size());
            }
        });
        // Index 0 is MyGoodsFragment and index 1 is YunGoodsFragment, which must line up with the
        // order of titles in the string array.
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(myPagerAdapter);
        mBinding.viewPager.setCurrentItem(0);
        // A limit of 2 covers both pages, so neither fragment is torn down and rebuilt when the
        // user switches tabs.
        mBinding.viewPager.setOffscreenPageLimit(2);//预加载
        // Passes pager scroll and selection events on to the indicator, so the underline follows
        // swipes.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mBinding.magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mBinding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the bar's width.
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
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.login_text_background));
                simplePagerTitleView.setNormalSize(14);
                simplePagerTitleView.setSelectSize(17);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that page; the page listener then
                        // updates the indicator.
                        mBinding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setRoundRadius(5);
                // UIUtil.dip2px converts dp to pixels for the screen density, giving an underline
                // 2.5dp high and 30dp wide.
                indicator.setLineHeight(UIUtil.dip2px(ChooseGoodsActivity.this, 2.5));
                indicator.setLineWidth(UIUtil.dip2px(ChooseGoodsActivity.this, 30));
                indicator.setColors(getResources().getColor(R.color.login_text_background));
                return indicator;
            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
        // This view closes the screen without calling setResult, so the caller receives
        // RESULT_CANCELED and no list.
        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty selection the screen stays open and shows a toast. Otherwise the
                // list goes back under the same "list" key it was read from, cast because putExtra
                // takes a Serializable.
                if (mlist.size()>0) {
                    Intent intent=new Intent();
                    intent.putExtra("list", (Serializable) mlist);
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    ToastUtils.showShort("你还没有选择商品");
                }
            }
        });
    }

    /**
     * Serves pages straight from fragmentList, with the count and titles taken from tabs, so the
     * two must have the same length.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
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
