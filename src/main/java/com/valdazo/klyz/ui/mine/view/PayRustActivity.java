/*
 * Shows a payment result screen from two string extras: "from" decides success ("1") or failure
 * (anything else), and a non-empty "type" marks a card purchase. The button either closes the
 * screen or, after a successful payment without a type, also opens the real-name verification
 * route through ARouter.
 */
package com.valdazo.klyz.ui.mine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityPayRustBinding;

/**
 * 支付结果页面
 */

public class PayRustActivity extends BaseBindingBaseActivity<ActivityPayRustBinding> {
    private String from;//"1" 支付成功，其他为支付失败
    private String type;//非空时为卡购买

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_pay_rust;
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        from = getIntent().getStringExtra("from");
        type = getIntent().getStringExtra("type");
        updateView();
    }

    private void updateView() {
        // The title is set independently of the outcome, so a failed card purchase still gets the
        // card-purchase title.
        if (!TextUtils.isEmpty(type)) {//卡购买
            setTitle("购买联名卡");
        }
        // Only the exact string "1" counts as success; "0", "2" or any other value shows the
        // failure content.
        if (from.equals("1")) {
            mBinding.ivMessageType.setImageResource(R.drawable.result_success_icon);
            mBinding.tvMessage.setText("支付成功");
            if (TextUtils.isEmpty(type)) {
                mBinding.btnOk.setText("去认证");
            } else {
                mBinding.btnOk.setText("去看看");
            }
        } else {
            mBinding.ivMessageType.setImageResource(R.drawable.result_fail_icon);
            mBinding.tvMessage.setText("支付失败");
            mBinding.btnOk.setText("重新支付");
        }
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button acts only on "0" and "1"; other values such as "2" show the failure
                // content but the click does nothing.
                switch (from) {
                    case "0":
                        finish();
                        break;
                    case "1":
                        if (TextUtils.isEmpty(type)) {
                            // A successful payment with no type opens the route first and then
                            // finishes, so the result screen does not stay behind it in the back
                            // stack.
                            ARouter.getInstance().build("/auth/real/name").navigation();
                            finish();
                        } else {
                            finish();
                        }
                        break;
                }
            }
        });
    }
}
