/*
 * Hosts one ProductMoreSortFragment in the container of a generic fragment-holder layout and
 * passes the intent's "type" extra on to it.
 */
package com.valdazo.klyz.ui.product.view.yuncang;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.IncludeFragmentActivityBinding;

@Route(path = "/sort/all/path")
public class ProductMoreSortActivity extends BaseBindingBaseActivity<IncludeFragmentActivityBinding> {

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("全部分类");
        String type = getIntent().getStringExtra("type");

        ProductMoreSortFragment fragment;
        // A missing or empty "type" extra falls back to "0", so the fragment always gets a
        // non-empty type argument.
        if (TextUtils.isEmpty(type)) {
            fragment = ProductMoreSortFragment.getInstance("0");
        } else {
            fragment = ProductMoreSortFragment.getInstance(type);
        }

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the earlier one, and adding again would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(
                    R.id.container,
                    fragment
            ).commit();
        }
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        // No precondition is checked, so any intent is accepted, including one without extras.
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.include_fragment_activity;
    }

}
