/*
 * Draws one review-type option, using its enum's pressed icon and an orange-red title when
 * checked, or its normal icon and a grey title otherwise. The checked state is changed by
 * OrderCommentAdapter, which clears every option, checks the tapped one, and rebinds the row.
 */
package com.valdazo.klyz.ui.order.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.order.bean.OrderCommentTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderCommentTypeAdapter extends BaseQuickAdapter<OrderCommentTypeBean, BaseViewHolder> {
    public OrderCommentTypeAdapter() {
        super(R.layout.order_comment_evaluate_type_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderCommentTypeBean item) {
        // Both icon and title colour follow isCheck, so a rebind after the check changes fully
        // redraws the selection.
        if(item.isCheck()) {
            ImageLoaderUtil.with(mContext).load(item.getTypeEnum().getPressIcon()).into((ImageView) helper.getView(R.id.ivIcon));
            helper.setTextColor(com.belnoto.common.R.id.tvTitle, ContextCompat.getColor(mContext,R.color.color_FF5333));
        }else {
            ImageLoaderUtil.with(mContext).load(item.getTypeEnum().getNormalIcon()).into((ImageView) helper.getView(R.id.ivIcon));
            helper.setTextColor(com.belnoto.common.R.id.tvTitle, ContextCompat.getColor(mContext,R.color.color_969696));
        }
        helper.setText(com.belnoto.common.R.id.tvTitle,item.getTypeEnum().getTitle());
    }
}
