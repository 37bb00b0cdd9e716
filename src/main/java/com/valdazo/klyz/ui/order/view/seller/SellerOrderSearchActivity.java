/*
 * Order search screen that hosts a single SellerOrderListFragment in the container and passes
 * queries to it. A query comes from either the search button or the keyboard's search action, and
 * in both cases the text is trimmed. On recreation the existing fragment is found again in the
 * container instead of adding a second one. Back finishes the screen.
 */
package com.valdazo.klyz.ui.order.view.seller;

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

public class SellerOrderSearchActivity extends BaseBindingBaseActivity<OrderSearchActivityBinding> {

    SellerOrderListFragment fragment;

    @Override
    protected boolean isToolBarEnable() {
        return false;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);

        // After recreation the fragment manager has already restored the fragment, so it is looked
        // up rather than added again.
        if (savedInstanceState != null) {
            fragment = (SellerOrderListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        if (fragment == null) {
            // The type "-1" is what the list fragment's adapter receives for search results.
            fragment = SellerOrderListFragment.newInstance(String.valueOf(-1));

            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }


        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button sends even an empty query, which makes the fragment clear its list.
                String orderNo = mBinding.etSearch.getText().toString().trim();
                search(orderNo);

            }
        });

        mBinding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                LogUtil.e("TAG", "搜索方法actionId===" + actionId);
                // The search action is always consumed, but empty text is not searched, unlike the
                // button path.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())) {
                        String orderNo = mBinding.etSearch.getText().toString().trim();
                        search(orderNo);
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

    @Override
    protected boolean checkData(Bundle bundle) {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColorInt(Color.WHITE)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.order_search_activity;
    }

    private void search(String searchStr) {
        // Relies on setViewData having already set fragment, by lookup or by creation.
        fragment.search(searchStr);
    }
}
