/*
 * Password step of phone login, shown as a fragment inside a host activity. The phone number
 * arrives in the fragment arguments and the user types a password. Each action hands control back
 * to the host: when the host is a LoginActivity, it is cast to SwitchHomeFuc and asked to log in,
 * switch to code login, go back to phone entry or close. Forgot-password instead routes to a reset
 * page and finishes the host. A text watcher keeps the login button disabled while the field is
 * empty, and an eye icon flips the field between masked and visible.
 */
package com.valdazo.klyz.ui.login.widget;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.ComTextWatcher;
import com.belnoto.common.utils.EnvironmentConfig;
import com.belnoto.core.arch.BaseBindingFragment;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.DialogLoginInputPsdLayoutBinding;
import com.valdazo.klyz.ui.login.interf.SwitchHomeFuc;
import com.valdazo.klyz.ui.login.view.LoginActivity;
import com.valdazo.klyz.utils.router.RouterUtils;

/**
 * 用户名密码登录
 */
public class LoginByPhonePsdFragment extends BaseBindingFragment<DialogLoginInputPsdLayoutBinding> {
    /**
     * Set from the "phone" argument in initListener, then passed unchanged to every host callback
     * and to the reset route.
     */
    private String phone = "";
    /**
     * Whether the password is currently shown; it starts masked and flips on each tap of the eye
     * icon.
     */
    private boolean isShowPsd = false;


    /**
     * Sets no arguments, so the caller must attach a Bundle holding "phone" before setViewData
     * runs initListener.
     */
    public static LoginByPhonePsdFragment getInstance() {
        LoginByPhonePsdFragment fragment = new LoginByPhonePsdFragment();
        return fragment;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // The agreement text carries clickable spans, which respond to taps only once
        // LinkMovementMethod is installed on the view.
        mBinding.tvLoginAgreement.setText(setLoginAgreement());
        mBinding.tvLoginAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.include.tvTitle.setText("请输入密码");
        initListener();
    }

    private void initListener() {
        // getArguments() must be non-null here; a Bundle without the "phone" key leaves phone
        // null.
        phone = getArguments().getString("phone");
        mBinding.tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the reset-password route with the phone, then finishes the host activity.
                ARouter.getInstance().build("/setting/reset/psd/path")
                        .withString("phone", phone)
                        .navigation();
                getActivityContext().finish();
            }
        });
        mBinding.tvLoginVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instanceof check guards the cast; with any other host the tap does nothing.
                if (getActivityContext() instanceof LoginActivity) {
                    ((SwitchHomeFuc) getActivityContext()).onChangeLoginByVerificationCode(phone);
                }
            }
        });
        mBinding.include.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivityContext() instanceof LoginActivity) {
                    ((SwitchHomeFuc) getActivityContext()).onChangeLoginByPhoneListener(phone);
                }
            }
        });
        mBinding.include.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden whatever the host type, and only after that is a
                // LoginActivity host told to close.
                KeyboardUtils.hideSoftInput(getActivityContext());
                if (getActivityContext() instanceof LoginActivity) {
                    ((SwitchHomeFuc) getActivityContext()).onCloseListener();
                }
            }
        });
        mBinding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(getActivityContext());
                // The password is trimmed before it is sent, so "  abc  " reaches the host as
                // "abc".
                if (getActivityContext() instanceof LoginActivity) {
                    ((SwitchHomeFuc) getActivityContext()).onLoginByPhonePsd(phone,
                            mBinding.etLoginPassword.getText().toString().trim());
                }
            }
        });

        mBinding.etLoginPassword.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Runs after each edit. Empty text gives the normal background and disables login,
                // while any character, even a space, gives the pressed background and enables it.
                // Example: typing " " enables the button, and a click then sends an empty password
                // after trim.
                if (TextUtils.isEmpty(s)) {
                    mBinding.tvLogin.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.login_btn_normal));
                    mBinding.tvLogin.setEnabled(false);
                } else {
                    mBinding.tvLogin.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.login_btn_press));
                    mBinding.tvLogin.setEnabled(true);
                }
            }
        });

        mBinding.ivPsdHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored state is flipped first, then applied to the icon and the input type.
                isShowPsd = !isShowPsd;
                isShowPsd(isShowPsd);
            }
        });
    }

    /**
     * After the input type changes, the cursor is placed at the length of the trimmed text, which
     * is the end of the field when there are no leading or trailing spaces.
     */
    private void isShowPsd(boolean isShowPsd) {
        if (isShowPsd) {
            mBinding.ivPsdHint.setImageResource(R.drawable.setting_login_psd_show_icon);
            mBinding.etLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mBinding.ivPsdHint.setImageResource(R.drawable.setting_login_psd_hide_icon);
            mBinding.etLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        String password = mBinding.etLoginPassword.getText().toString().trim();
        mBinding.etLoginPassword.setSelection(password.length());
    }

    /**
     * Builds one span string in order: grey lead-in text, blue clickable user agreement, grey
     * separator, and blue clickable privacy policy. Each setForegroundColor or setClickSpan
     * applies to the piece appended just before it.
     */
    private SpannableStringBuilder setLoginAgreement() {
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(getContext().getString(R.string.rule_login_explain))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_C2C2C2))
                .append(getContext().getString(R.string.agreement_user))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_3E94E5))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        RouterUtils.open(EnvironmentConfig.H5.USER_AGREEMENT_HTML);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Keeps the link color but drops the default underline of a ClickableSpan.
                        ds.setUnderlineText(false);
                    }
                })
                .append("、")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_C2C2C2))
                .append(getContext().getString(R.string.agreement_privacy))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_3E94E5))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        RouterUtils.open(EnvironmentConfig.H5.USER_PRIVACY_AGREEMENT_HTML);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                });
        return spanUtils.create();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mBinding.etLoginPassword.setFocusable(true);
        mBinding.etLoginPassword.setFocusableInTouchMode(true);
        mBinding.etLoginPassword.requestFocus();
        KeyboardUtils.showSoftInput(mBinding.etLoginPassword);
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.dialog_login_input_psd_layout;
    }
}
