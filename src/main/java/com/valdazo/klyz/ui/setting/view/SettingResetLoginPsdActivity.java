/*
 * Collects a new login password twice and, once the entry passes the length, equality and pattern
 * checks in the submit handler, starts VerificationCodeDialogActivity with that password and a
 * phone number. setViewData resolves the phone and wires every listener. The two text watchers
 * copy the raw text of each field into loginPsd and confirmLoginPsd and then call dede. dede
 * enables the submit button only when both copies are non-empty, and colours the hint from
 * inputSamePassword. The submit handler re-reads both fields and trims them, rather than using the
 * cached copies.
 */
package com.valdazo.klyz.ui.setting.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.utils.ComTextWatcher;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.SettingLoginPsdActivityBinding;
import com.valdazo.klyz.ui.login.view.VerificationCodeDialogActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.regex.Pattern;

@Route(path = "/setting/reset/psd/path")
public class SettingResetLoginPsdActivity extends BaseBindingBaseActivity<SettingLoginPsdActivityBinding> {

    /**
     * Raw, untrimmed copies of the two fields, kept current by the watchers. They start empty so
     * dede leaves submit disabled until both fields hold text.
     */
    private String loginPsd = "";
    private String confirmLoginPsd = "";
    /**
     * Sent with the password to the verification screen; set once in setViewData.
     */
    private String phone;

    /**
     * Used only through isMatch, where Pattern.matches requires the whole password to match, not
     * just a part of it.
     */
    String regex = "^.*(?=.{8,16})(?=.*\\\\d)(?=.*[A-Z])(?=.*[a-z])(?=.*[!@#$%^&*?\\\\(\\\\)]).*$";

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).
                statusBarColor(R.color.frame_base_white).
                navigationBarEnable(false).
                fitsSystemWindows(true).
                statusBarDarkFont(true, 0.2f).
                init();
    }


    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.setting_login_psd_activity;
    }

    @Override
    protected boolean isToolBarEnable() {
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // The intent extra wins; the cached user's phone is used only when the extra is missing or
        // empty.
        phone = getIntent().getStringExtra("phone");
        if (TextUtils.isEmpty(phone)) {
            phone = UserInfoCache.getUserBean().getPhone();
        }


        // 跳过

        mBinding.includeTitle.tvRightName.setVisibility(View.INVISIBLE);
        mBinding.includeTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivityContext().finish();
            }
        });
        // The view is set INVISIBLE just above, so it takes no taps while hidden; if shown, it
        // closes the screen the same way back does.
        mBinding.includeTitle.tvRightName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivityContext().finish();
                ToastBaseUtil.showMessage("跳过");
            }
        });

        mBinding.tvConfirmSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Leading and trailing spaces are dropped here but kept in the watcher copies, so
                // "  abcdefgh" enables the button while "abcdefgh" is what gets checked and sent.
                String psd = mBinding.etLoginPsd.getText().toString().trim();
                String confirmPsd = mBinding.etConfirmLoginPsd.getText().toString().trim();
                // Bounds are inclusive: 8 or 16 characters pass, while 7 or 17 fall to the else
                // branch.
                if (psd.length() >= 8 && psd.length() <= 16) {
                    if (!psd.equals(confirmPsd)) {
                        ToastBaseUtil.showMessage("密码不一致");
                        return;
                    }
                    // A password the regex accepts stops here with a toast, so only regex-rejected
                    // passwords of matching length reach showInputVerificationCodeDialog.
                    if (isMatch(psd)) {
                        ToastBaseUtil.showMessage("匹配");
                        return;
                    }

                    showInputVerificationCodeDialog(psd);
                } else {
                    ToastBaseUtil.showMessage("请输入8-18位密码");
                }
            }
        });

        mBinding.etLoginPsd.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                loginPsd = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.lineLoginPsd.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_F3F3F3));
                } else {
                    mBinding.lineLoginPsd.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_969697));
                }
                // Runs after each edit so that the button and hint reflect both fields together.
                dede();
            }
        });
        mBinding.etConfirmLoginPsd.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                confirmLoginPsd = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.lineConfirmLoginPsd.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_F3F3F3));
                } else {
                    mBinding.lineConfirmLoginPsd.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_969697));
                }
                dede();
            }
        });
    }


    /**
     * Enabling depends only on emptiness; length and equality are left to the submit handler.
     */
    private void dede() {
        if (TextUtils.isEmpty(loginPsd) || TextUtils.isEmpty(confirmLoginPsd)) {
            mBinding.tvConfirmSubmit.setEnabled(false);
            mBinding.tvConfirmSubmit.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.login_btn_normal));
        } else {
            mBinding.tvConfirmSubmit.setEnabled(true);
            mBinding.tvConfirmSubmit.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.login_btn_press));
        }

        if (inputSamePassword()) {
            mBinding.tvLoginPsdHint.setTextColor(ContextCompat.getColor(this, R.color.color_FF773A));
        } else {
            mBinding.tvLoginPsdHint.setTextColor(ContextCompat.getColor(this, R.color.color_7B7B7B));
        }
    }

    /**
     * Empty first field gives false, which keeps the hint grey; the confirmation field plays no
     * part.
     */
    private boolean inputSamePassword() {
        if (TextUtils.isEmpty(loginPsd)) {
            return false;
        }
        return !isMatch(loginPsd);
    }


    /**
     * password校验
     */
    private boolean isMatch(String password) {

        String patten = regex;
        // Null or empty input returns false without running the regex.
        if (password != null && password.length() > 0) {
            return Pattern.matches(patten, password);
        }
        return false;
    }

    /**
     * This screen is not finished, so it stays under the verification screen; password and phone
     * travel as plain intent extras.
     */
    private void showInputVerificationCodeDialog(String userPassword) {

        Intent intent = new Intent(getActivityContext(), VerificationCodeDialogActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("userPassword", userPassword);
        startActivity(intent);
    }
}
