/*
 * Tab for collected shops that only inflates the shared recycler-view layout. It sets no adapter
 * or data, so the list stays empty.
 */
package com.valdazo.klyz.ui.mine.view;

import com.belnoto.core.arch.BaseBindingFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.IncludeRecyclerviewBinding;

/**
 * @描述 我的收藏-店铺类型
 */
public class CollectShopFragment extends BaseBindingFragment<IncludeRecyclerviewBinding> {

    public static CollectShopFragment newInstance() {
        return new CollectShopFragment();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.include_recyclerview;
    }
}
