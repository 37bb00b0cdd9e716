/*
 * Hosts a `MyOrderListFragment` created with the argument "-1" under a custom search bar, and
 * forwards the typed text to that fragment's `search`. The fragment is reused after state restore,
 * so only one instance ever lives in the container. Searching can start from the search button or
 * from the keyboard's search action.
 */
package com.valdazo.klyz.ui.order.view.user;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.belnoto.core.utils.LogUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.OrderSearchActivityBinding;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 搜索
 */
public class OrderSearchActivity extends BaseBindingBaseActivity<OrderSearchActivityBinding> {
    MyOrderListFragment fragment;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColorInt(Color.WHITE).navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // After recreation the FragmentManager has already restored the fragment, so it is looked
        // up instead of added again, which would stack two lists.
        if (savedInstanceState != null) {
            fragment = (MyOrderListFragment) getSupportFragmentManager().findFragmentById(com.valdazo.klyz.R.id.container);
        }
        if (fragment == null) {
            // Reached on first launch or when the lookup finds nothing.
            fragment = MyOrderListFragment.newInstance(String.valueOf(-1));
            getSupportFragmentManager().beginTransaction()
                    .add(com.valdazo.klyz.R.id.container, fragment)
                    .commit();
        }

        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button trims the input and searches even when it is empty, unlike the
                // keyboard path below.
                String searchStr = mBinding.etSearch.getText().toString().trim();
                search(searchStr);
            }
        });
        // Both IME options and input type are set so the keyboard shows a search key and reports
        // `IME_ACTION_SEARCH`.
        mBinding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtil.e("TAG", "搜索方法actionId===" + actionId);
                // Returning true consumes the search action even for blank input, so the keyboard
                // does nothing else; other actions fall through as unhandled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())) {
                        String searchStr = mBinding.etSearch.getText().toString().trim();
                        search(searchStr);
                    }
                    return true;
                }
                return false;
            }
        });
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivityContext().finish();
            }
        });
    }

    /**
     * Relies on `fragment` set in `setViewData`; calling it earlier would throw a
     * NullPointerException.
     */
    private void search(String s) {
        fragment.search(s);
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected boolean isToolBarEnable() {
        return false;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.order_search_activity;
    }
}
