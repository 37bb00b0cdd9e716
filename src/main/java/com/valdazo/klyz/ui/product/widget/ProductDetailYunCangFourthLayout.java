/*
 * Shows recommended products in a two-column grid and opens a product's detail page when one is
 * tapped. setData replaces the list and hides the whole recommendation area when the list is
 * empty.
 */
package com.valdazo.klyz.ui.product.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.ViewUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ProductDetailYuncangFourthLayoutBinding;
import com.valdazo.klyz.ui.home.adapter.HomeProductAdapter;
import com.valdazo.klyz.ui.product.bean.ProductMoreSortSearchListBean;
import com.valdazo.klyz.utils.GridSpacingItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 详情的第四个布局，推荐商品
 */
public class ProductDetailYunCangFourthLayout extends LinearLayout {
    private ProductDetailYuncangFourthLayoutBinding mBinding;
    /**
     * Shared by init and the click listener, which reads the tapped item's id from it.
     */
    HomeProductAdapter mAdapter;

    public ProductDetailYunCangFourthLayout(Context context) {
        this(context, null);
    }

    public ProductDetailYunCangFourthLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ProductDetailYunCangFourthLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVisibility(VISIBLE);
        mBinding = ProductDetailYuncangFourthLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);

        mAdapter = new HomeProductAdapter(R.layout.main_home_product_item);
        // Two columns per row.
        mBinding.rvGoods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.rvGoods.setAdapter(mAdapter);
        // The spacing values are converted from dp to pixels through ViewUtil.dip2px before the
        // decoration uses them.
        mBinding.rvGoods.addItemDecoration(new GridSpacingItemDecoration(ViewUtil.dip2px(7f), ViewUtil.dip2px(15f), ViewUtil.dip2px(15f), ViewUtil.dip2px(7f)));
        // Nested scrolling is off, so the grid does not scroll on its own inside its scrolling
        // parent.
        mBinding.rvGoods.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routes to the product detail page, passing the tapped item's id as goodsId.
                ARouter.getInstance().build("/product/detail/path")
                        .withString("goodsId", mAdapter.getData().get(position).getId()).navigation();
            }
        });
    }


    private void initListener() {


    }

    /**
     * 设置推荐商品数据
     */
    public void setData(List<ProductMoreSortSearchListBean> list) {
        // An empty list gives size 0 and hides layoutRecommend; any item makes it visible.
        mAdapter.setNewData(list);
        mBinding.layoutRecommend.setVisibility(mAdapter.getData().size() > 0 ? VISIBLE : GONE);
    }
}
