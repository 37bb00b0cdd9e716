/*
 * Shows the product's description images as a vertical list that does not scroll itself, and opens
 * a photo viewer at the tapped image. The binding also embeds the recommendation section as
 * layoutFourth, and setProductListData forwards the list there.
 */
package com.valdazo.klyz.ui.product.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valdazo.klyz.databinding.ProductDetailYuncangThirdLayoutBinding;
import com.valdazo.klyz.ui.product.adapter.ProductDetailImgAdapter;
import com.valdazo.klyz.ui.product.bean.ProductMoreSortSearchListBean;
import com.valdazo.klyz.ui.product.bean.yuncang.ProductYunCangBannerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情第三块视图
 */
public class ProductDetailYunCangThirdLayout extends LinearLayout {
    private ProductDetailYuncangThirdLayoutBinding mBinding;
    ProductDetailImgAdapter mImgAdapter;
    /**
     * Holds the list from the last setData; it starts as an empty list.
     */
    private List<ProductYunCangBannerBean> desList = new ArrayList<>();

    public ProductDetailYunCangThirdLayout(Context context) {
        this(context, null);
    }

    public ProductDetailYunCangThirdLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ProductDetailYunCangThirdLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVisibility(VISIBLE);
        mBinding = ProductDetailYuncangThirdLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initListener();
        mImgAdapter = new ProductDetailImgAdapter();
        // Vertical scrolling is disabled, so the list does not scroll itself and scrolling is left
        // to its parent.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                //禁止垂直滑动
                return false;
            }
        };
        mBinding.mRecyclerView.setLayoutManager(linearLayoutManager);
        mBinding.mRecyclerView.setAdapter(mImgAdapter);
        mImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the photo viewer at the tapped index with the adapter's photo URL list;
                // tapping the third image opens position 2.
                ARouter.getInstance().build("/look/photo/path")
                        .withInt("position", position)
                        .withStringArrayList("photoUrl", mImgAdapter.getPhoto())
                        .navigation();
            }
        });
    }

    private void initListener() {

    }

    /**
     * 设置详情数据
     */
    public void setData(List<ProductYunCangBannerBean> desList) {
        // The same list object is kept in desList and handed to the adapter.
        this.desList = desList;
        mImgAdapter.setNewData(desList);
    }

    /**
     * 设置可能喜欢的数据
     */
    public void setProductListData(List<ProductMoreSortSearchListBean> list) {
        // Delegates to the embedded recommendation layout, which hides its recommendation area
        // when the list is empty.
        mBinding.layoutFourth.setData(list);
    }
}
