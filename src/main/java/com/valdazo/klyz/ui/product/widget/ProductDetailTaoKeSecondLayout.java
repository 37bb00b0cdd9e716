/*
 * Second section of a product detail page, holding the product's detail images inside a
 * collapsible area. setData picks the state from the source type: for any non-zero type it expands
 * and fills the image list, and for type 0 it collapses and shows the expand area. The expand
 * label only notifies an OnClickExpandListener; this view never flips its own state, so the
 * listener has to call setView again. Each image's view id is its index in data, which onClick
 * uses as the starting position for the photo viewer.
 */
package com.valdazo.klyz.ui.product.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ProductDetailTaokeSecondLayoutBinding;
import com.valdazo.klyz.ui.product.bean.ProductDetailTaoKeBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailTaoKeSecondLayout extends LinearLayout implements View.OnClickListener {

    private ProductDetailTaokeSecondLayoutBinding mBinding;
    OnClickExpandListener mOnClickExpandListener;
    /**
     * Holds the URLs currently shown, so onClick can pass the whole list to the viewer;
     * setListData clears and refills it.
     */
    List<String> data = new ArrayList<>();

    public ProductDetailTaoKeSecondLayout(Context context) {
        this(context, null);
    }

    public ProductDetailTaoKeSecondLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ProductDetailTaoKeSecondLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVisibility(VISIBLE);
        mBinding = ProductDetailTaokeSecondLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initListener();
    }

    private void initListener() {
        // The expand area starts hidden and becomes visible only on the type 0 path of setData.
        mBinding.layoutExpand.setVisibility(GONE);
    }


    public void setData(ProductDetailTaoKeBean bean) {
        // Only type 0 collapses; for that type no images are loaded and layoutExpand is made
        // visible.
        if (bean.getSourceType() != 0) {
            setView(true);
            setListData(bean.getDetailImageList());
        } else {
            setView(false);
            mBinding.layoutExpand.setVisibility(VISIBLE);
        }

    }

    public void setListData(List<String> data) {
        mBinding.layoutImages.removeAllViews();
        // Views and data are both cleared, so each call shows only the URLs it receives.
        this.data.clear();
        this.data.addAll(data);
        for (int i = 0; i < this.data.size(); i++) {
            ImageView imageView = new ImageView(getContext());

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 0, 0);
            // The id equals the image's index (0 to size - 1), so onClick can map a tapped view
            // back to its position in data.
            int id = i;
            imageView.setId(id);
            imageView.setOnClickListener(this);
            imageView.setLayoutParams(lp);
            // Glide is scoped to this view, so loads are tied to this view's lifecycle.
            Glide.with(this).load(this.data.get(i)).into(imageView);

            mBinding.layoutImages.addView(imageView);
        }
    }

    /**
     * Sets image visibility and the expand or collapse label with its arrow icon, and (re)installs
     * the label's click listener each time.
     */
    public void setView(boolean expand) {
        mBinding.layoutImages.setVisibility(expand ? VISIBLE : GONE);
        mBinding.tvExpand.setText(new SpanUtils().append(expand ? "收起宝贝详情" : "展开宝贝详情")
                .appendImage(expand ? R.drawable.product_detail_taoke_arrow_top : R.drawable.product_detail_taoke_arrow_down).create());

        mBinding.tvExpand.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickExpandListener != null) {
                    mOnClickExpandListener.onClickExpandListener();
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only image children pass this check, and their ids give the viewer's starting index;
        // data is declared as an ArrayList, so the cast holds.
        if (v instanceof ImageView) {
            ARouter.getInstance()
                    .build("/look/photo/path")
                    .withInt("position", v.getId())
                    .withStringArrayList("photoUrl", (ArrayList<String>) data)
                    .navigation();
        }
    }

    /**
     * Invoked when the expand label is tapped; the receiver is expected to call setView with the
     * new state.
     */
    public interface OnClickExpandListener {
        void onClickExpandListener();
    }


    public void setOnClickExpandListener(OnClickExpandListener OnClickExpandListener) {
        this.mOnClickExpandListener = OnClickExpandListener;
    }

}
