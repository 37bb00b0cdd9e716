/*
 * Wraps an already inflated order snapshot header view in its generated binding, keeps the context
 * beside it, and runs init once the binding exists.
 */
package com.valdazo.klyz.ui.order.widget;

import android.content.Context;
import android.view.View;

import com.valdazo.klyz.databinding.OrderSnapshotHeadBinding;

public class OrderSnapshotHeadLayout {

    private Context mContext;

    private OrderSnapshotHeadBinding mBinding;

    public OrderSnapshotHeadLayout(Context context, View view) {
        this.mContext = context;
        mBinding = OrderSnapshotHeadBinding.bind(view);
        init();
    }

    private void init() {

    }
}
