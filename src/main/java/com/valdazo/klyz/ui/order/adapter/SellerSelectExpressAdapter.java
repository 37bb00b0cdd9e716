/*
 * Shows shippers grouped under a header, with each group's shippers in a nested vertical list.
 * Each bind builds a new inner adapter and fills it with that group's shippers. A tap on any inner
 * row goes to the one listener stored here, and the listener receives the tapped shipper rather
 * than the group.
 */
package com.valdazo.klyz.ui.order.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.order.bean.SellerExpressListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SellerSelectExpressAdapter extends BaseQuickAdapter<SellerExpressListBean, BaseViewHolder> {

    public SellerSelectExpressAdapter() {
        super(R.layout.order_seller_select_express_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SellerExpressListBean item) {

        // A recycled row gets a new inner adapter and layout manager on every bind, so it never
        // keeps the previous group's list or click handler.
        SellerSelectExpressItemAdapter dataAdapter = new SellerSelectExpressItemAdapter();
        RecyclerView recyclerViewItem = helper.getView(R.id.mRecyclerView);
        recyclerViewItem.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewItem.setAdapter(dataAdapter);
        dataAdapter.setNewData(item.getShipperVOS());
        // Concatenating with an empty string shows the text "null" when the initial is missing,
        // rather than throwing.
        helper.setText(R.id.tvHead, "" + item.getPyFirst());

        dataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnItemClick != null) {
                    // The position comes from the inner adapter, so it indexes this group's
                    // shipper list. If no listener has been set, taps are ignored.
                    mOnItemClick.onItemClick(dataAdapter.getData().get(position));
                }
            }
        });
    }

    public void setOnItemClick(onItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    onItemClick mOnItemClick;

    public interface onItemClick {

        public void onItemClick(SellerExpressListBean.ShipperVOSBean item);
    }

}
