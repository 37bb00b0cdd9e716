/*
 * Shows the result of a verification attempt, based on the "auth_state" intent extra. On success
 * the button sets RESULT_OK and finishes, so the screen that opened it for a result reloads its
 * verification details. On failure the button opens the real-name screen again and closes this
 * one.
 */
package com.valdazo.klyz.ui.auth.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.AuthResultMessageActivityBinding;

@Route(path = "/auth/result/message")
public class AuthResultMessageActivity extends BaseBindingBaseActivity<AuthResultMessageActivityBinding>{
    private boolean auth_state = false;
    @Override
    protected boolean checkData(Bundle viewModel) {
        // A missing extra defaults to false, which produces the failure view.
        auth_state =getIntent().getBooleanExtra("auth_state", false);
        return true;
    }

    @Override
    protected void setViewData(Bundle viewModel) {
        super.setViewData(viewModel);
        setTitle("");
        mBinding.btnOk.setOnClickListener(v -> {
            if (auth_state) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                // On failure a fresh verification screen is started instead of a result being
                // returned, so no result reaches the caller from this branch.
                ARouter.getInstance().build("/auth/real/name")
                        .navigation(this);
                finish();
            }

        });
        updateView();
    }
    private void updateView() {
        if (auth_state) {
            mBinding.ivMessageType.setImageResource(R.drawable.result_success_icon);
            mBinding.tvMessage.setText("认证成功");
            mBinding.btnOk.setText("认证成功");
        }else {
            mBinding.ivMessageType.setImageResource(R.drawable.result_fail_icon);
            mBinding.tvMessage.setText("认证失败，请重新认证");

            mBinding.btnOk.setText("重新认证");
            // INVISIBLE hides rongyu but keeps its layout space, so the other views do not shift.
            mBinding.rongyu.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    protected int requestLayoutId() {
        return R.layout.auth_result_message_activity;
    }
}
