/*
 * Shows the result of a black card payment using the intent extras. A "from" value of "1" means
 * success and anything else means failure, and the button's action depends on this value and on
 * "type".
 */
package com.valdazo.klyz.ui.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belnoto.common.utils.AppActivityManager;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityPayBlackCardRustBinding;
import com.valdazo.klyz.ui.vip.view.VipMyCodeActivity;
import com.valdazo.klyz.ui.vip.view.YouBlackCardActivity;

public class PayBlackCardRustActivity extends BaseBindingBaseActivity<ActivityPayBlackCardRustBinding> {


    private String from;
    private String type;

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);

        updateView();

    }

    private void updateView() {
        // "from" must be supplied, since equals is called on it here and again in the click
        // handler.
        from = getIntent().getStringExtra("from");
        type = getIntent().getStringExtra("type");

        if (from.equals("1")) {
            mBinding.ivMessageType.setImageResource(R.drawable.result_success_icon);
            mBinding.tvMessage.setText("支付成功");
            mBinding.btnOk.setText("去看看");
        } else {
            mBinding.ivMessageType.setImageResource(R.drawable.result_fail_icon);
            mBinding.tvMessage.setText("支付失败,请重新支付");
            mBinding.btnOk.setText("重新支付");
        }

        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (from.equals("1")) {
                    // On success with no type, any open YouBlackCardActivity is closed through
                    // AppActivityManager. With a type set, VipMyCodeActivity is opened instead. In
                    // both cases this screen then finishes.
                    if (TextUtils.isEmpty(type)) {
                        AppActivityManager.getInstance().finishActivity(YouBlackCardActivity.class);
                    } else {
                        Intent intent = new Intent(PayBlackCardRustActivity.this, VipMyCodeActivity.class);
                        startActivity(intent);
                    }

                    finish();
                } else {
                    // On failure the "pay again" button only closes this screen.
                    finish();
                }
            }
        });
    }

    @Override
    protected boolean checkData(Bundle bundle) {
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_pay_black_card_rust;
    }
}
