/*
 * Binds one goods row of a seller order being shipped. The row shows the image, name, formatted
 * price, remark and a quantity such as "x2", with a horizontal chip list of labels below.
 */
package com.valdazo.klyz.ui.order.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.order.bean.SellerOrderSendDeliverBean;
import com.valdazo.klyz.ui.product.adapter.yuncang.ProductYunCangLebelAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 商家订单---订单发货
 */
public class SellerOrderSendDeliverAdapter extends BaseQuickAdapter<SellerOrderSendDeliverBean.ListBean, BaseViewHolder> {

    public SellerOrderSendDeliverAdapter() {
        super(R.layout.order_my_list_item_product_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SellerOrderSendDeliverBean.ListBean item) {
        ImageLoaderUtil.with(mContext)
                .load(item.getGoodsImgUrl())
                .apply(ImageLoaderUtil.displayImageOptions())
                .into((ImageView) helper.getView(R.id.ivProductImg));

        // The price is converted to a string before it is put through the price_unit format.
        helper.setText(R.id.tvProductName, item.getGoodsName())
                .setText(R.id.tvProductPrice, String.format(mContext.getString(R.string.price_unit), "" + item.getGoodsPrice()))
                .setText(R.id.tvFormat, "" + item.getGoodsRemark())
                .setText(R.id.tvProductNum, String.format("x%s", item.getGoodsNum()));

        // A new chips layout manager and label adapter are created on every bind, so the wrapped
        // label row always belongs to the current item. The same goodsRemark value feeds both the
        // remark text, as a string, and the label list.
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        ChipsLayoutManager mChipsLayoutManager = ChipsLayoutManager.newBuilder(mContext)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();
        ProductYunCangLebelAdapter mAdapter = new ProductYunCangLebelAdapter(R.layout.order_my_list_item_product_label_item);
        mRecyclerView.setLayoutManager(mChipsLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(item.getGoodsRemark());
    }
}
