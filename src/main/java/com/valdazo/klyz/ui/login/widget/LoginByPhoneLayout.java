/*
 * LinearLayout version of the phone-number login screen: it inflates the same binding into itself,
 * builds the tappable agreement notice and reports user choices through an OnViewClickListener set
 * by the host. Whenever the window gains focus it asks OneKeyLoginManager whether one-key login is
 * available and stores the answer in isUserOneKeyLogin. That flag decides whether the one-key
 * button and the back arrow finish LoginOldActivity and request one-key registration, or fall back
 * to a toast or a close. A valid number from next step goes to the verification-code callback. The
 * next-step button is enabled only while the input is non-empty.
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

import com.belnoto.common.utils.AppActivityManager;
import com.belnoto.common.utils.ComTextWatcher;
import com.belnoto.common.utils.EnvironmentConfig;
import com.belnoto.common.utils.ToastBaseUtil;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.DialogLoginByPhoneLayoutBinding;
import com.valdazo.klyz.ui.login.view.LoginOldActivity;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;

/**
 * @description：手机号登录
 */
public class LoginByPhoneLayout extends LinearLayout {

    /**
     * Created in init during construction, so it is non-null for every listener and method below.
     */
    private DialogLoginByPhoneLayoutBinding mBinding;

    /**
     * False until a focus-triggered check reports 1022; taps before that take the fallback path.
     */
    private boolean isUserOneKeyLogin = false;

    private String phone = "";


    /**
     * Callbacks the host implements; the layout calls them only after setOnViewClickListener has
     * supplied a non-null listener.
     */
    public interface OnViewClickListener {
        /**
         * 注册监听
         */
        void onOneKeyLoginRegister();

        /**
         * 关闭监听
         */
        void onCloseListener();

        /**
         * 登录密码
         */
        void onChangeLoginByPsd(String phone);

        /**
         * 验证码登录
         */
        void onChangeLoginByVerificationCode(String phone);
    }

    public LoginByPhoneLayout(Context context) {
        this(context, null);
    }

    public LoginByPhoneLayout(Context context, @Nullable AttributeSet attrs) {
        // Every constructor ends in the three-argument one with defStyleAttr -1, so init runs once
        // per instance whichever constructor is used.
        this(context, attrs, -1);
    }

    public LoginByPhoneLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        setVisibility(VISIBLE);

        // With attachToRoot set to true, the inflated views become children of this layout, so no
        // addView call is needed.
        mBinding = DialogLoginByPhoneLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);

        mBinding.tvLoginAgreement.setText(setLoginAgreement());
        // Without LinkMovementMethod the two link spans would draw but ignore taps.
        mBinding.tvLoginAgreement.setMovementMethod(LinkMovementMethod.getInstance());


        initPhoneListener();
    }

    private void initPhoneListener() {
        //点击本机号码登录
        mBinding.tvOneKeyLoginRegister.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing, not even the toast.
                if (null == mOnViewClickListener) return;
                if (isUserOneKeyLogin) {
                    // LoginOldActivity is finished through AppActivityManager before the host is
                    // asked for one-key registration.
                    AppActivityManager.getInstance().finishActivity(LoginOldActivity.class);
                    mOnViewClickListener.onOneKeyLoginRegister();
                } else {
                    ToastBaseUtil.showMessage(getContext().getString(R.string.toast_no_user_OneKeyLogin));
                }
            }
        });

        //点击下一步获取验证码
        mBinding.tvNextStep.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed input is checked by RegexUtils.isMobileSimple; spaces-only input enables
                // the button but trims to empty and shows the toast. Unlike the other buttons, the
                // format check and toast still run when no listener is set.
                phone = mBinding.etPhone.getText().toString().trim();
                if (RegexUtils.isMobileSimple(phone)) {
                    if (null != mOnViewClickListener) {
                        mOnViewClickListener.onChangeLoginByVerificationCode(phone);
                    }
                } else {
                    ToastBaseUtil.showMessage("请输入正确的手机号");
                }
            }
        });
        //返回
        mBinding.include.ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == mOnViewClickListener) return;
                // Back behaves like the one-key button when one-key login is available; otherwise
                // it only closes.
                if (isUserOneKeyLogin) {
                    AppActivityManager.getInstance().finishActivity(LoginOldActivity.class);
                    mOnViewClickListener.onOneKeyLoginRegister();
                } else {
                    mOnViewClickListener.onCloseListener();
                }
            }
        });
        //关闭
        mBinding.include.ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != mOnViewClickListener) {
                    mOnViewClickListener.onCloseListener();
                }
            }
        });

        //输入框改变监听
        mBinding.etPhone.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Null or empty text disables the button with the normal drawable; any character
                // enables it with the pressed drawable.
                if (TextUtils.isEmpty(s)) {
                    //状态未选中
                    mBinding.tvNextStep.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.login_btn_normal));
                    mBinding.tvNextStep.setEnabled(false);
                } else {
                    //状态为选中
                    mBinding.tvNextStep.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.login_btn_press));
                    mBinding.tvNextStep.setEnabled(true);
                }
            }
        });
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only logs; the availability check waits for window focus, not attachment.
        LogUtils.e("不可见");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.e("获取焦点");
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        LogUtils.e("onWindowFocusChanged获取焦点" + hasWindowFocus);
        // Runs on every focus gain, for example after returning from another activity, so the flag
        // is refreshed each time; losing focus starts no query.
        if (hasWindowFocus) {
            OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                @Override
                public void getPhoneInfoStatus(int code, String result) {
                    // A status of 1022 sets the flag and any other status clears it, replacing an
                    // earlier true.
                    if (code == 1022) {
                        isUserOneKeyLogin = true;
                    } else {
                        isUserOneKeyLogin = false;
                    }
                }
            });
        }
    }

    /**
     * Builds the same notice as the fragment: gray explanation, blue user-agreement link, gray
     * separator and blue privacy link, each link opening its H5 page through RouterUtils.
     */
    private SpannableStringBuilder setLoginAgreement() {
        SpanUtils spanUtils = new SpanUtils();
        spanUtils
                .append(getContext().getString(R.string.rule_login_explain))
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
                        // Skipping super drops ClickableSpan's default link color and underline,
                        // which leaves the blue foreground set above.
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

    private OnViewClickListener mOnViewClickListener;

    /**
     * 设置监听
     */
    public void setOnViewClickListener(OnViewClickListener mOnViewClickListener) {
        // Can be replaced or set to null at any time; each click reads the current value.
        this.mOnViewClickListener = mOnViewClickListener;
    }

}
