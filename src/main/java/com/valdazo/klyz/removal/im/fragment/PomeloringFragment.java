/*
 * Shows the fragment_pomeloring layout; its view and listener setup hooks do nothing, so no data
 * or handlers are bound.
 */
package com.valdazo.klyz.removal.im.fragment;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;

public class PomeloringFragment extends BaseFragment {




    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_pomeloring;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }
}
