/*
 * Wraps a header view that is already inflated rather than being a View itself: the constructor
 * binds the layout to that view and wires up its controls. A tap on the search field navigates to
 * a fixed ARouter path. A four-column grid of menu entries opens each entry's Android target
 * through RouterUtils when tapped. The grid gets content only from setData and stays empty until
 * then.
 */
package com.valdazo.klyz.ui.product.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ProductTaokeTbLayoutBinding;
import com.valdazo.klyz.ui.product.adapter.ProductTaoKeMenuAdapter;
import com.valdazo.klyz.ui.taohua.bean.GetResourceItemBean;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ProductTaoKeTbHeadLayout {
    private ProductTaokeTbLayoutBinding mBinding;
    private Context mContext;

    public ProductTaoKeTbHeadLayout(Context mContext, View view) {
        this.mContext = mContext;
        // bind() expects view to already contain the layout's children, and it does not inflate
        // anything.
        mBinding = ProductTaokeTbLayoutBinding.bind(view);
        init();
    }

    private void init() {
        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/search/taohua/history").navigation();
            }
        });
        mAdapter = new ProductTaoKeMenuAdapter(R.layout.product_taoke_menu_item);
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The "" + prefix turns a null target into the string "null" instead of passing
                // null. Any exception, whether from the list lookup or from opening the target, is
                // swallowed, so a failing entry makes the tap do nothing.
                try {
                    RouterUtils.open("" + mAdapter.getData().get(position).getTargetAndroid());
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * The adapter is created in init() during construction, so setData works as soon as the
     * constructor returns.
     */
    ProductTaoKeMenuAdapter mAdapter;

    public void setData(List<GetResourceItemBean> data) {
        mAdapter.setNewData(data);
    }
}
