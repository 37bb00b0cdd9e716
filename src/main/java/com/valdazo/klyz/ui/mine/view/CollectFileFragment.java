/*
 * Fragment that inflates include_recyclerview through its binding and loads no data. newInstance
 * returns a new instance with no arguments bundle.
 */
package com.valdazo.klyz.ui.mine.view;

import com.belnoto.core.arch.BaseBindingFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.IncludeRecyclerviewBinding;

public class CollectFileFragment extends BaseBindingFragment<IncludeRecyclerviewBinding> {

    public static CollectFileFragment newInstance() {
        return new CollectFileFragment();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.include_recyclerview;
    }
}
