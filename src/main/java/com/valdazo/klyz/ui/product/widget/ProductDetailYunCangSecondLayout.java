/*
 * Shows the shop block of the detail page: shop logo, name, sales, fans and a grid of shop goods,
 * plus the review count and positive rate. setData must run before a shop tap is useful, because
 * the tap routes with the stored shopId. getLayoutComment exposes the comment area to callers.
 */
package com.valdazo.klyz.ui.product.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.utils.ImageLoaderUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ProductDetailYuncangSecondLayoutBinding;
import com.valdazo.klyz.ui.product.adapter.yuncang.ProductYunCangItemAdapter;
import com.valdazo.klyz.ui.product.bean.ProductDetailYunCangBean;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 商品详情第二块视图
 */
public class ProductDetailYunCangSecondLayout extends LinearLayout {
    private ProductDetailYuncangSecondLayoutBinding mBinding;
    private ProductYunCangItemAdapter mItemAdapter;
    /**
     * Set by setData and read by the shop tap; it is null before the first setData.
     */
    private String shopId;

    public ProductDetailYunCangSecondLayout(Context context) {
        this(context, null);
    }

    public ProductDetailYunCangSecondLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ProductDetailYunCangSecondLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVisibility(VISIBLE);
        mBinding = ProductDetailYuncangSecondLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mItemAdapter = new ProductYunCangItemAdapter(R.layout.product_detail_item_layout);
        mBinding.rvGoods.setAdapter(mItemAdapter);
        // Shop goods are laid out four per row.
        mBinding.rvGoods.setLayoutManager(new GridLayoutManager(getContext(), 4));
        initListener();
    }

    /**
     * The shop click is set on the logo's parent container, so the whole container responds and
     * not just the icon.
     */
    private void initListener() {
        ((View) mBinding.ivShopIcon.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users go to the shop page; others are sent to the login route.
                if (UserInfoCache.hasLogin()) {
                    ARouter.getInstance().build("/shop/detail/path")
                            .withString("shopId", shopId).navigation();
                } else {
                    RouterUtils.open("/login/path");
                }
            }
        });
        mItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    public void setData(ProductDetailYunCangBean bean) {
        // setData expects the bean to carry shop info, because getShopGoods is called on it
        // without a null check.
        ProductDetailYunCangBean.ShopSimpleInfoBean shopSimpleInfoBean = bean.getShopSimpleInfo();
        shopId = bean.getShopId();
        mItemAdapter.setNewData(shopSimpleInfoBean.getShopGoods());
        // The goods grid hides when the shop has no goods.
        if (mItemAdapter.getData().size() > 0) {
            mBinding.rvGoods.setVisibility(VISIBLE);
        } else {
            mBinding.rvGoods.setVisibility(GONE);
        }
        // Loads the supplier logo into the icon with the shared display options from
        // ImageLoaderUtil.
        ImageLoaderUtil.with(getContext()).load(shopSimpleInfoBean.getSupplierLogo()).apply(ImageLoaderUtil.displayImageOptions())
                .into(mBinding.ivShopIcon);
        mBinding.tvShopName.setText(shopSimpleInfoBean.getShopName() + "");
        // Sales volume 120 reads 已售120, and a follow count of 35 reads 35粉丝.
        mBinding.tvShopSales.setText(String.format("已售%s", shopSimpleInfoBean.getSalesVolume() + ""));
        mBinding.tvShopFans.setText(String.format("%s粉丝", shopSimpleInfoBean.getFollowNum() + ""));

        // The review count is formatted with %s, so a null count shows as "null".
        mBinding.tvProductReview.setText(String.format("商品评价(%s)", bean.getEvaluateNum()));

        // A rate of 98 becomes 好评率98%, with the percent sign appended as its own piece.
        mBinding.tvPraiseRate.setText(new SpanUtils()
                .append(String.format("好评率%s", bean.getGoodEvaluateRate())).append("%")
                .create());

    }

    /**
     * Returns the comment container from the binding.
     */
    public ConstraintLayout getLayoutComment() {
        return mBinding.layoutComment;
    }
}
