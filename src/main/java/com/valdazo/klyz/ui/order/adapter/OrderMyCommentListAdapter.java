/*
 * Shows the user's own product reviews. Each row binds the product image, name, spec, review text,
 * time and a level label looked up in OrderCommentTypeEnum, then an image grid for the review's
 * single image. When the item has a follow-up review from getSonAppraiseMog, a second section with
 * its own text, time and optional image grid is shown; otherwise that section is removed. The
 * nested grids get fresh adapters on each bind and have nested scrolling turned off, so they do
 * not scroll on their own inside the list.
 */
package com.valdazo.klyz.ui.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.order.bean.OrderCommentTypeEnum;
import com.valdazo.klyz.ui.order.bean.OrderMyCommentListBean;
import com.valdazo.klyz.ui.product.adapter.yuncang.ProductYunCangImgAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderMyCommentListAdapter extends BaseQuickAdapter<OrderMyCommentListBean.ListBean, BaseViewHolder> {

    /**
     * Replaced with a new list on each bind. It holds at most one image, because a
     * review has a single image string.
     */
    private List<String> photo = new ArrayList<>();
    /**
     * Works like photo, but for the follow-up review's image; it is replaced only when the item
     * has a follow-up review.
     */
    private List<String> photoReview = new ArrayList<>();

    public OrderMyCommentListAdapter() {
        super(R.layout.order_my_comment_list_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderMyCommentListBean.ListBean item) {
        ImageLoaderUtil.with(mContext)
                .load(item.getGoodsImg())
                .apply(ImageLoaderUtil.displayImageOptions())
                .into((ImageView) helper.getView(R.id.ivProductImg));
        helper.setText(R.id.tvProductName, "" + item.getGoodsName())
                .setText(R.id.tvFormat, item.getGoodsSpecParams())
                .setText(R.id.tvAppraiseContent, item.getAppraiseContent())
                .setText(R.id.tvTime, "" + item.getAppraiseTime())
                .setText(R.id.tvCommentType, OrderCommentTypeEnum.getContent("" + item.getCommentLevel()))
        ;

        photo = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getAppraiseImg())) {
            photo.add(item.getAppraiseImg());
        }
        ProductYunCangImgAdapter productYunCangImgAdapter = new ProductYunCangImgAdapter(R.layout.product_detail_yuncang_comment_image_item);
        RecyclerView photoRecyclerview = helper.getView(R.id.rvPhoto);
        // Three columns; since the list holds at most one image, only the first cell is ever
        // filled.
        photoRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        photoRecyclerview.setAdapter(productYunCangImgAdapter);
        productYunCangImgAdapter.setNewData(photo);
        photoRecyclerview.setNestedScrollingEnabled(false);//禁止滑动

        // Without an image the grid is set to GONE, so it takes no space in the row.
        if (!TextUtils.isEmpty(item.getAppraiseImg())) {
            photoRecyclerview.setVisibility(View.VISIBLE);
        } else {
            photoRecyclerview.setVisibility(View.GONE);
        }

        // setGone with false hides the follow-up section as GONE, so rows without a follow-up
        // review take no space for it.
        if (item.getSonAppraiseMog() == null) {
            helper.setGone(R.id.layoutCommentReview,false);
        } else {
            photoReview = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getSonAppraiseMog().getAppraiseImg())) {
                photoReview.add(item.getSonAppraiseMog().getAppraiseImg());
            }

            RecyclerView reviewPhotoRecyclerview = helper.getView(R.id.rvAddPhoto);
            // Unlike the main grid, the follow-up grid gets a layout manager and adapter only when
            // there is an image; otherwise it is just hidden.
            if (!TextUtils.isEmpty(item.getSonAppraiseMog().getAppraiseImg())) {
                reviewPhotoRecyclerview.setVisibility(View.VISIBLE);
                ProductYunCangImgAdapter reviewImgAdapter = new ProductYunCangImgAdapter(R.layout.product_detail_yuncang_comment_image_item);
                reviewPhotoRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
                reviewPhotoRecyclerview.setAdapter(reviewImgAdapter);
                reviewImgAdapter.setNewData(photoReview);
                reviewPhotoRecyclerview.setNestedScrollingEnabled(false);//禁止滑动
            } else {
                reviewPhotoRecyclerview.setVisibility(View.GONE);
            }

            // Concatenating onto an empty string shows a null follow-up text or time as the word
            // null.
            helper.setText(R.id.tvAddContent, ""+item.getSonAppraiseMog().getAppraiseContent())
                    .setText(R.id.tvTimeReview, ""+ item.getSonAppraiseMog().getAppraiseTime())
            ;
            helper.setGone(R.id.layoutCommentReview,true);
        }

    }

}
