/*
 * Fills one row per ordered product on the order detail view: image, name, price formatted with
 * the price_unit string resource, specification, and quantity with an x in front. A child click is
 * registered on layoutSnapshot, so the host screen's child-click handler receives taps on that
 * area together with the row's position.
 */
package com.valdazo.klyz.ui.order.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.order.bean.OrderGoodsVOSBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderDetailProductAdapter extends BaseQuickAdapter<OrderGoodsVOSBean, BaseViewHolder> {

    public OrderDetailProductAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderGoodsVOSBean item) {
        ImageLoaderUtil.with(mContext)
                .load(item.getGoodsImgUrl())
                .apply(ImageLoaderUtil.displayImageOptions())
                .into((ImageView) helper.getView(R.id.ivProductImg));
        // The price is turned into a string before it is given to the price_unit format, and the
        // quantity is shown as x followed by the number, so 2 reads x2.
        helper.setText(R.id.tvProductName, item.getGoodsName())
                .setText(R.id.tvProductPrice, String.format(mContext.getString(R.string.price_unit), "" + item.getGoodsPrice()))
                .setText(R.id.tvFormat, String.format("规格: %s", item.getGoodsSpecParams()))
                .setText(R.id.tvProductNum, String.format("x%s", item.getGoodsNum()));

        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(mContext)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();

        helper.addOnClickListener(R.id.layoutSnapshot);
    }

}
