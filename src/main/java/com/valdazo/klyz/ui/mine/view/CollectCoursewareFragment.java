/*
 * Fragment that only inflates the shared include_recyclerview layout through its binding. It loads
 * no data itself, and newInstance returns a fresh instance.
 */
package com.valdazo.klyz.ui.mine.view;

import com.belnoto.core.arch.BaseBindingFragment;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.IncludeRecyclerviewBinding;

public class CollectCoursewareFragment extends BaseBindingFragment<IncludeRecyclerviewBinding> {

    /**
     * Factory returning a new CollectCoursewareFragment, with no arguments bundle set.
     */
    public static CollectCoursewareFragment newInstance() {
        return new CollectCoursewareFragment();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.include_recyclerview;
    }
}
