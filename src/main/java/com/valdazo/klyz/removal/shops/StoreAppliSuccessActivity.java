/*
 * Supplies activity_store_appli_success as its layout id, leaves view and listener setup empty,
 * and closes itself with finish() when the click bound to onViewClicked fires.
 */
package com.valdazo.klyz.removal.shops;

import butterknife.OnClick;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;

public class StoreAppliSuccessActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_appli_success;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
    }
    @OnClick({2131296533})
    public void onViewClicked() {

        finish();
    }
}
