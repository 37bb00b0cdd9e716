/*
 * Shows a seller's products split into four state pages ("1" to "4"), each a ProductManageFragment
 * inside a ViewPager kept in step with a tab strip. The search box writes its trimmed text into
 * the public search field, and each page reads that field when it builds its list request, so a
 * submit or cancel only has to refresh the visible page through currentFragment(). The toolbar
 * button and each page's edit action open the same add screen, and an OK result from it reloads
 * the visible page. Tab titles and pages are added in the same order, so tab index i always
 * matches page index i.
 */
package com.valdazo.klyz.ui.product.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.adapter.ViewStatePagerAdapter;
import com.belnoto.common.module.TabEntity;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.belnoto.core.utils.LogUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ProductManageActivityBinding;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 商品管理
 */
@Route(path = "/product/manage")
public class ProductManageActivity extends BaseBindingBaseActivity<ProductManageActivityBinding> {

    //出售中
    public static final String STATE_TYPE_SALE = "1";
    //已售罄
    public static final String STATE_TYPE_SOLD_OUT = "2";
    //已下架
    public static final String STATE_TYPE_OFF_SHELVES = "3";
    //其他
    public static final String STATE_TYPE_REVIEW = "4";

    /**
     * 新增或编辑商品
     */
    public static final int REQUEST_ADD = 1;
    /**
     * Used by the fragment for the price and stock screens; onActivityResult acts only on
     * REQUEST_ADD.
     */
    public static final int REQUEST_EDIT = 2;

    /**
     * Same order as the fragments added in setViewData, so a title's index is its page's index in
     * the pager.
     */
    private String[] mTitles = {"出售中","已售罄","已下架","其他"};
    /**
     * Filled from mTitles in setViewData and added to without being cleared first, unlike
     * fragments.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * The page list handed to the adapter; cleared before the four pages are added.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * One keyword shared by all four pages. Each fragment reads it when it builds its list
     * request. It starts as "" and changes when a search is submitted or cancelled.
     */
    public String search = "";

    @Override
    protected int requestLayoutId() {
        return R.layout.product_manage_activity;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("商品管理");
        initTabLayout();

        mToolbar.setRightName("上传商品");
        mToolbar.setRightNameClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //新增商品
                openAddOrEdit();
            }
        });

        //开通类目
        mBinding.rlCategoryOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/shop/category/open")
                        .withBoolean("isBusinessEntity", false)
                        .navigation();
            }
        });

        //搜索框
        mBinding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.etSearch.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtil.e("TAG","搜索方法actionId==="+actionId);
                // Any other editor action returns false, so the TextView handles it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank input clears an existing keyword and reloads; with no keyword it reloads
                    // nothing. The search action is still consumed by returning true.
                    String searchStr = mBinding.etSearch.getText().toString().trim();
                    if(!TextUtils.isEmpty(searchStr) || !TextUtils.isEmpty(search)){
                        search = mBinding.etSearch.getText().toString().trim();
                        // Only the visible page reloads here; the other pages use the new keyword
                        // on their next load.
                        currentFragment().refresh();
                    }
                    return true;
                }
                return false;
            }
        });
        //编辑框获取焦点
        mBinding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Cancel is visible only while the search box has focus.
                mBinding.tvCancel.setVisibility(hasFocus?View.VISIBLE:View.GONE);
            }
        });
        //取消搜索
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also resets the search keyword and reloads the visible page.
                mBinding.etSearch.setText(null);
                if(!TextUtils.isEmpty(search)){
                    search = "";
                    currentFragment().refresh();
                }
                // Moving focus to the pager takes it from the search box, which hides Cancel
                // through the focus listener above; the keyboard is then closed.
                mBinding.etSearch.clearFocus();
                mBinding.viewpager.setFocusable(true);
                mBinding.viewpager.setFocusableInTouchMode(true);
                mBinding.viewpager.requestFocus();
                KeyboardUtils.hideSoftInput(getActivityContext());
            }
        });

        // One tab entity per title, in title order.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }

        mBinding.tabLayout.setTabData(mTabEntities);

        // Each page gets its state constant as the "type" argument, which its list request sends
        // as the state filter.
        fragments.clear();
        fragments.add(ProductManageFragment.newInstance(STATE_TYPE_SALE));
        fragments.add(ProductManageFragment.newInstance(STATE_TYPE_SOLD_OUT));
        fragments.add(ProductManageFragment.newInstance(STATE_TYPE_OFF_SHELVES));
        fragments.add(ProductManageFragment.newInstance(STATE_TYPE_REVIEW));

        final ViewStatePagerAdapter adapter = new ViewStatePagerAdapter(getSupportFragmentManager(),
                fragments);

        mBinding.viewpager.setAdapter(adapter);
        // With a limit equal to the page count (4), every page stays alive. The visible page is
        // looked up through the adapter, so restored instances are used after recreation.
        mBinding.viewpager.setOffscreenPageLimit(fragments.size());

        // This listener and the page-change listener below keep tabs and pages in step both ways,
        // whether the user taps a tab or swipes a page.
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mBinding.tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 添加新商品
     */
    public void openAddOrEdit() {
        // A null id opens the add screen with no product to edit.
        openAddOrEdit(null);
    }

    /**
     * 编辑商品
     */
    public void openAddOrEdit(String id) {
        // Adding and editing both use REQUEST_ADD, so onActivityResult reloads the visible page
        // after either one returns OK.
        ARouter.getInstance().build("/product/add")
                .withString("id",id)
                .navigation(getActivityContext(),REQUEST_ADD);
    }

    /**
     * Sets colours, text sizes and indicator shape on the tab strip; the size calls need the
     * SizedCommonTabLayout cast.
     */
    private void initTabLayout() {
        mBinding.view.setVisibility(View.VISIBLE);

        mBinding.tabLayout.setTextSelectColor(ContextCompat.getColor(this,R.color.color_FF5F2F));
        mBinding.tabLayout.setTextUnselectColor(ContextCompat.getColor(this,R.color.color_969696));
        ((com.flyco.tablayout.SizedCommonTabLayout) mBinding.tabLayout).setTextUnSelectSize(14f);
        ((com.flyco.tablayout.SizedCommonTabLayout) mBinding.tabLayout).setTextSelectSize(16f);

        mBinding.tabLayout.setIndicatorHeight(2f);
        mBinding.tabLayout.setIndicatorWidth(25f);
        mBinding.tabLayout.setIndicatorColor(ContextCompat.getColor(this,R.color.color_FF5F2F));
        mBinding.tabLayout.setIndicatorCornerRadius(0.75f);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result changes nothing and leaves the list as it is.
        if(resultCode != Activity.RESULT_OK){
            return;
        }
        switch (requestCode){
            //刷新列表
            case REQUEST_ADD:
                // refresh() starts a pull-to-refresh that resets the page to 1, so a new or edited
                // product appears in the visible list.
                currentFragment().refresh();
                break;
        }
    }

    /**
     * Asks the adapter for the item at the pager's current position; the cast holds because all
     * four pages are ProductManageFragment.
     */
    private ProductManageFragment currentFragment() {
        ViewPager pager = mBinding.viewpager;
        return (ProductManageFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        // Returns true without checking the intent.
        return true;
    }
}
