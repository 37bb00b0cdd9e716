/*
 * Comment screen for one product: a ViewPager holds four ProductYunCangCommentListFragment pages
 * that all get the same goodsId, each with its own filter value from "0" to "3". Listeners keep
 * the tab layout and the pager in sync in both directions, and the title bar's left icon pops this
 * fragment. Each time it becomes visible, it styles the status bar white with dark text.
 */
package com.valdazo.klyz.ui.product.view.yuncang;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belnoto.common.adapter.ViewPagerAdapter;
import com.belnoto.common.utils.OnComPageChangeListener;
import com.belnoto.common.utils.OnComTabSelectListener;
import com.belnoto.core.arch.BaseBindingFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ProductCommentFragmentBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class ProductYunCangCommentFragment extends BaseBindingFragment<ProductCommentFragmentBinding> {


    /**
     * The order must match the pages added in setViewData: the title at index i labels the page
     * built with filter value i.
     */
    private String[] title = {"全部", "好评", "中评", "差评"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    public static ProductYunCangCommentFragment getInstance(String goodsId) {
        ProductYunCangCommentFragment fragment = new ProductYunCangCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // Rebuilt on each setViewData so pages from an earlier view are not appended a second
        // time.
        mFragments = new ArrayList<>();
        String goodsId = getArguments().getString("goodsId");
        mFragments.add(ProductYunCangCommentListFragment.getInstance(goodsId, "0"));
        mFragments.add(ProductYunCangCommentListFragment.getInstance(goodsId, "1"));
        mFragments.add(ProductYunCangCommentListFragment.getInstance(goodsId, "2"));
        mFragments.add(ProductYunCangCommentListFragment.getInstance(goodsId, "3"));
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), mFragments);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.tabLayout.setViewPager(mBinding.viewPager, title);
        mBinding.viewPager.addOnPageChangeListener(new OnComPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Moves the tab indicator when the page is swiped.
                mBinding.tabLayout.setCurrentTab(position);
            }
        });
        mBinding.tabLayout.setOnTabSelectListener(new OnComTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moves the pager when a tab is tapped, closing the loop with the page listener.
                mBinding.viewPager.setCurrentItem(position);
            }
        });
        mBinding.titleBar.getTitleLeftIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplied on every visibility so the styling returns after another screen has changed
        // the status bar.
        ImmersionBar.with(this)
                .statusBarColorInt(Color.WHITE)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.product_comment_fragment;
    }

}
