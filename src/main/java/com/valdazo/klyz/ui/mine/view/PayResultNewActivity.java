/*
 * Shows a payment result screen chosen by two intent extras: fromType picks which flow the result
 * belongs to, and payHasSuccess picks the success or failure icon, message and button text. Only
 * fromType values 0 and 2 fill in the content or make the button close the screen.
 */
package com.valdazo.klyz.ui.mine.view;

import android.os.Bundle;
import android.view.View;

import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityPayRustBinding;

/**
 * 支付结果页面
 */

public class PayResultNewActivity extends BaseBindingBaseActivity<ActivityPayRustBinding> {
    private boolean payHasSuccess = false;
    /**
     * Defaults to 0 when the extra is missing, which is treated as the card-purchase flow.
     */
    private int fromType;//来源类型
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
        fromType = getIntent().getIntExtra("fromType", 0);
        payHasSuccess = getIntent().getBooleanExtra("payHasSuccess", false);
        updateView();
    }

    private void updateView() {
        // Types 0 and 2 share the same content; only 0 also sets the title. Example: fromType 2
        // with payHasSuccess true shows the success icon and its button text under the layout's
        // own title.
        if (fromType == 0 || fromType == 2) {//购买联名卡结果
            if (fromType == 0) {
                setTitle("购买联名卡");
            }
            if (payHasSuccess) {
                mBinding.ivMessageType.setImageResource(R.drawable.result_success_icon);
                mBinding.tvMessage.setText("支付成功");
                mBinding.btnOk.setText("去看看");
            } else {
                mBinding.ivMessageType.setImageResource(R.drawable.result_fail_icon);
                mBinding.tvMessage.setText("支付失败");
                mBinding.btnOk.setText("重新支付");
            }
        }
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For any other fromType the button has no effect and the layout keeps its default
                // content.
                if (fromType == 0 || fromType == 2) {
                    finish();
                }
            }
        });

    }
}
