/*
 * A vertical LinearLayout version of the password-login screen. It inflates the same password
 * layout binding into itself and wires its buttons to a single OnViewClickListener set by the
 * owner. Unlike the fragment, it has no show/hide toggle, and forgot-password only shows a toast.
 * Every button checks the listener for null, so taps made before setOnViewClickListener are
 * ignored. The login button is enabled only while the password field has text.
 */
package com.valdazo.klyz.ui.login.widget;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belnoto.common.utils.ComTextWatcher;
import com.belnoto.common.utils.EnvironmentConfig;
import com.belnoto.common.utils.ToastBaseUtil;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.DialogLoginInputPsdLayoutBinding;
import com.valdazo.klyz.utils.router.RouterUtils;

public class LoginByPhonePsdLayout extends LinearLayout {
    /**
     * Created in init with attachToParent true, so the inflated views become children of this
     * layout.
     */
    private DialogLoginInputPsdLayoutBinding mBinding;
    /**
     * Optional; every click handler checks it for null before calling it.
     */
    private OnViewClickListener mOnViewClickListener;
    /**
     * Sent unchanged with onChangeLoginByVerificationCode; it starts as an empty string.
     */
    private String phone = "";

    public LoginByPhonePsdLayout(Context context) {
        // Both shorter constructors delegate to the three-argument one, passing null attrs and -1
        // as defStyleAttr, so init runs once on any construction path.
        this(context, null);
    }

    public LoginByPhonePsdLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LoginByPhonePsdLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Orientation is set before inflating, so the inflated children stack vertically.
        setOrientation(VERTICAL);
        setVisibility(VISIBLE);
        mBinding = DialogLoginInputPsdLayoutBinding.inflate(LayoutInflater.from(getContext()),
                this, true);
        // The title comes from a string resource here, while the fragment sets its title text
        // directly.
        mBinding.include.tvTitle.setText(getContext().getString(R.string.user_psd_login));
        mBinding.tvLoginAgreement.setText(setLoginAgreement());
        // Needed so the clickable agreement spans respond to taps.
        mBinding.tvLoginAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        initListener();
    }

    private void initListener() {
        mBinding.tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows a toast; no navigation happens from this link.
                ToastBaseUtil.showMessage("忘记密码");
            }
        });
        mBinding.tvLoginVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onChangeLoginByVerificationCode(phone);
                }
            }
        });
        mBinding.include.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnViewClickListener != null) {
                    // The back callback carries no phone, unlike the verification-code callback.
                    mOnViewClickListener.onChangeLoginByPhoneListener();
                }
            }
        });
        mBinding.include.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onCloseListener();
                }
            }
        });
        mBinding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnViewClickListener != null) {
                    // Only the trimmed password is passed; the phone is not part of this callback.
                    mOnViewClickListener.onLoginByPhonePsd(mBinding.etLoginPassword.getText().toString().trim());
                }
            }
        });

        mBinding.etLoginPassword.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Empty text disables login with the normal background. Any non-empty text, spaces
                // included, enables it with the pressed background.
                if (TextUtils.isEmpty(s)) {
                    mBinding.tvLogin.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.login_btn_normal));
                    mBinding.tvLogin.setEnabled(false);
                } else {
                    mBinding.tvLogin.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.login_btn_press));
                    mBinding.tvLogin.setEnabled(true);
                }
            }
        });
    }


    /**
     * Uses the same span sequence as the fragment: grey explanation, blue user-agreement link,
     * grey separator and blue privacy link. Each link opens its H5 page through RouterUtils and is
     * drawn without an underline.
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
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Logs each focus change at error level and changes no state.
        LogUtils.e("onWindowFocusChanged获取焦点" + hasWindowFocus);
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.mOnViewClickListener = onViewClickListener;
    }

    /**
     * Callbacks raised by the layout's buttons; the owner decides how each one switches or closes
     * the login flow.
     */
    public interface OnViewClickListener {
        /**
         * 跳转手机号登录
         */
        void onChangeLoginByPhoneListener();

        /**
         * Raised by the close icon.
         */
        void onCloseListener();

        void onChangeLoginByVerificationCode(String phone);

        /**
         * Receives the trimmed password only.
         */
        void onLoginByPhonePsd(String password);
    }
}
