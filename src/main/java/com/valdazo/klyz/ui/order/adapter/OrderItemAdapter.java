/*
 * Binds one ordered product per row of an order list: image, name, formatted price, specification
 * and quantity, followed by a nested list of the product's tab labels shown through
 * ProductYunCangLebelAdapter. A new layout manager and label adapter are built on every bind and
 * given the item's tabs, so a recycled row shows only the current product's labels.
 */
package com.valdazo.klyz.ui.order.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.order.bean.OrderGoodsVOBean;
import com.valdazo.klyz.ui.product.adapter.yuncang.ProductYunCangLebelAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderItemAdapter extends BaseQuickAdapter<OrderGoodsVOBean, BaseViewHolder> {

    public OrderItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderGoodsVOBean item) {
        ImageLoaderUtil.with(mContext)
                .load(item.getGoodsImgUrl())
                .apply(ImageLoaderUtil.displayImageOptions())
                .into((ImageView) helper.getView(R.id.ivProductImg));
        helper.setText(R.id.tvProductName, item.getGoodsName())
                .setText(R.id.tvProductPrice, String.format(mContext.getString(R.string.price_unit), "" + item.getGoodsPrice()))
                .setText(R.id.tvFormat, String.format("规格: %s", item.getGoodsSpecParams()))
                .setText(R.id.tvProductNum, String.format("x%s", item.getGoodsNum()))
        ;

        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        // The horizontal ChipsLayoutManager places labels side by side and wraps them onto a new
        // line when the row width runs out.
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(mContext)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();
        ProductYunCangLebelAdapter labelAdapter = new ProductYunCangLebelAdapter(R.layout.order_my_list_item_product_label_item);
        mRecyclerView.setLayoutManager(chipsLayoutManager);

        mRecyclerView.setAdapter(labelAdapter);
        labelAdapter.setNewData(item.getTabs());
    }

    private List<String> getList() {
        List<String> list = new ArrayList<>();
        list.add("7天无理由退款");
        return list;
    }
}
