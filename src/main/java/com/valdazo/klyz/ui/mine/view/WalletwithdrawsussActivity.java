package com.valdazo.klyz.ui.mine.view;

import android.os.Bundle;
import android.view.View;

import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityPayRustBinding;

/**
 * Shown after a withdrawal request was accepted; its button closes it.
 */
public class WalletwithdrawsussActivity extends BaseBindingBaseActivity<ActivityPayRustBinding> {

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
        setTitle("提现");
        mBinding.ivMessageType.setImageResource(R.drawable.result_success_icon);
        mBinding.tvMessage.setText("提现申请已提交");
        mBinding.btnOk.setText("完成");
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
