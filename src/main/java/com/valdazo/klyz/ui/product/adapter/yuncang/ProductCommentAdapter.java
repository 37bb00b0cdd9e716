/*
 * Binds each review row with avatar, user name, spec, text and time, plus a grid of at most one
 * review image and an optional follow-up review block. The two shared lists are cleared and
 * refilled for each row, then copied into a new three-column image adapter that is created on
 * every bind. When the row has no follow-up review, the whole follow-up layout is hidden.
 */
package com.valdazo.klyz.ui.product.adapter.yuncang;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.order.bean.ProductCommentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 商品详情  评价列表
 *
 */
public class ProductCommentAdapter extends BaseQuickAdapter<ProductCommentBean.ListBean, BaseViewHolder> {

    private List<String> photo = new ArrayList<>();
    private List<String> photoReview = new ArrayList<>();

    public ProductCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductCommentBean.ListBean item) {
        ImageLoaderUtil.with(mContext).load(item.getUserHeadPortrait()).apply(ImageLoaderUtil.displayImageOptions()).into((ImageView) helper.getView(R.id.ivUserHead));

        helper.setText(R.id.tvUserName, item.getUserName() + "")
                .setText(R.id.tvFormat, item.getGoodsSpecParams() + "")
                .setText(R.id.tvContent, item.getAppraiseContent() + "")
                .setText(R.id.tvTime, item.getAppraiseTime() + "");
        // Clearing first keeps the previous row's image out of this one; with one image URL the
        // grid shows a single cell, and with none it is hidden.
        photo.clear();
        if (!TextUtils.isEmpty(item.getAppraiseImg())) {
            photo.add(item.getAppraiseImg());
        }
        ProductYunCangImgAdapter mImageAdapter = new ProductYunCangImgAdapter(R.layout.product_detail_yuncang_comment_image_item);
        RecyclerView recyclerView = helper.getView(R.id.rvPhoto);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mImageAdapter);
        // each row gets its own copy, the shared list is reused for the next row
        mImageAdapter.setNewData(new ArrayList<>(photo));
        // Disabling nested scrolling stops the inner grid from scrolling on its own inside the
        // outer list.
        recyclerView.setNestedScrollingEnabled(false);
        if (!TextUtils.isEmpty(item.getAppraiseImg())) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        // setGone with false hides the follow-up layout, and the other branch shows it again,
        // because a recycled row may still be showing an earlier follow-up.
        if (item.getSonAppraiseMog() == null) {
            helper.setGone(R.id.layoutCommentReview, false);
        } else {
            photoReview.clear();
            if (!TextUtils.isEmpty(item.getSonAppraiseMog().getAppraiseImg())) {
                photoReview.add(item.getSonAppraiseMog().getAppraiseImg());
            }
            RecyclerView rvAddPhoto = helper.getView(R.id.rvAddPhoto);
            // The follow-up grid is set up only when there is an image; otherwise it is hidden and
            // keeps whatever adapter it had before.
            if (!TextUtils.isEmpty(item.getSonAppraiseMog().getAppraiseImg())) {
                rvAddPhoto.setVisibility(View.VISIBLE);
                ProductYunCangImgAdapter mReviewAdapter = new ProductYunCangImgAdapter(R.layout.product_detail_yuncang_comment_image_item);
                GridLayoutManager rlayoutManager = new GridLayoutManager(mContext, 3);
                rvAddPhoto.setLayoutManager(rlayoutManager);
                rvAddPhoto.setAdapter(mReviewAdapter);
                mReviewAdapter.setNewData(new ArrayList<>(photoReview));
                rvAddPhoto.setNestedScrollingEnabled(false);
            } else {
                rvAddPhoto.setVisibility(View.GONE);
            }

            // Concatenating with an empty string turns a missing content or time into the text
            // null.
            helper.setText(R.id.tvAddContent, item.getSonAppraiseMog().getAppraiseContent() + "")
                    .setText(R.id.tvTimeReview, item.getSonAppraiseMog().getAppraiseTime() + "");
            helper.setGone(R.id.layoutCommentReview, true);
        }
    }
}
