/*
 * Fragment screen where the user types a phone number to log in: it builds a tappable agreement
 * notice, checks the number and passes each choice to the host activity through SwitchHomeFuc.
 * Each time the fragment becomes visible it schedules a one-key-login availability check through
 * OneKeyLoginManager, 1.5 seconds later, and keeps the result in isUserOneKeyLogin. That flag
 * decides whether the one-key button and the back arrow lead to one-key registration or fall back
 * to a toast or a close. The next-step button is enabled only while the input is non-empty.
 */
package com.valdazo.klyz.ui.login.widget;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belnoto.common.utils.ComTextWatcher;
import com.belnoto.common.utils.EnvironmentConfig;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindingFragment;
import com.belnoto.core.utils.MainThreadExecutor;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.DialogLoginByPhoneLayoutBinding;
import com.valdazo.klyz.ui.login.interf.SwitchHomeFuc;
import com.valdazo.klyz.ui.login.view.LoginActivity;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;

/**
 * @description：手机号登录输入手机号界面
 */
public class LoginByPhoneFragment extends BaseBindingFragment<DialogLoginByPhoneLayoutBinding> {

    /**
     * Last trimmed input, read when next step is tapped; it starts empty and is not updated while
     * typing.
     */
    private String phone = "";

    /**
     * Returns a new instance on each call, with no arguments set.
     */
    public static LoginByPhoneFragment getInstance() {
        return new LoginByPhoneFragment();
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        mBinding.tvLoginAgreement.setText(setLoginAgreement());
        // Without LinkMovementMethod the two link spans would draw but ignore taps.
        mBinding.tvLoginAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        initPhoneListener();
    }

    /**
     * Builds the notice as gray explanation text, the blue user-agreement link, a gray separator
     * and the blue privacy link; each link opens its H5 page through RouterUtils.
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
                        // Overriding without calling super skips ClickableSpan's default link
                        // color and underline, so the blue foreground set above is kept and no
                        // underline is drawn.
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

    private void initPhoneListener() {
        //点击本机号码登录
        mBinding.tvOneKeyLoginRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays false until the delayed check reports 1022, so a tap within 1.5 seconds of
                // becoming visible, or after a failed check, only shows the toast.
                if (isUserOneKeyLogin) {
                    ((SwitchHomeFuc) getActivityContext()).onOneKeyLoginRegister();
                } else {
                    ToastBaseUtil.showMessage(getContext().getString(R.string.toast_no_user_OneKeyLogin));
                }
            }
        });
        //点击下一步
        mBinding.tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces-only input enables the button but trims to empty, fails the
                // RegexUtils.isMobileSimple check and shows the toast.
                phone = mBinding.etPhone.getText().toString().trim();
                if (RegexUtils.isMobileSimple(phone)) {
                    // The number is passed on only when the host is LoginActivity; any other host
                    // gets no callback and no message.
                    if (getActivityContext() instanceof LoginActivity) {
                        ((SwitchHomeFuc) getActivityContext()).hasLoginPsdByPhone(phone);
                    }
                } else {
                    ToastBaseUtil.showMessage("请输入正确的手机号");
                }
            }
        });
        //返回
        mBinding.include.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With one-key login available, back closes this screen and then asks the host for
                // one-key registration; otherwise it only closes.
                if (isUserOneKeyLogin) {
                    if (getActivityContext() instanceof LoginActivity) {
                        ((SwitchHomeFuc) getActivityContext()).onCloseListener();
                        ((SwitchHomeFuc) getActivityContext()).onOneKeyLoginRegister();
                    }
                } else {
                    if (getActivityContext() instanceof LoginActivity) {
                        ((SwitchHomeFuc) getActivityContext()).onCloseListener();
                    }
                }
            }
        });
        //关闭
        mBinding.include.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivityContext() instanceof LoginActivity) {
                    ((SwitchHomeFuc) getActivityContext()).onCloseListener();
                }


            }
        });

        //输入框改变监听
        mBinding.etPhone.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // TextUtils.isEmpty also treats null as empty, so the button stays disabled with
                // its normal drawable until at least one character is present.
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


    /**
     * Queries one-key login availability; a status code of 1022 sets the flag and any other code
     * clears it, so a failed check replaces an earlier true.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                @Override
                public void getPhoneInfoStatus(int code, String result) {
                    if (code == 1022) {
                        isUserOneKeyLogin = true;
                    } else {
                        isUserOneKeyLogin = false;
                    }
                }
            });

        }
    };

    private boolean isUserOneKeyLogin = false;


    @Override
    protected int requestLayoutId() {
        return R.layout.dialog_login_by_phone_layout;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Removing first keeps at most one pending check queued when visibility toggles quickly,
        // and the 1.5-second delay restarts each time.
        MainThreadExecutor.removeCallbacks(mRunnable);
        MainThreadExecutor.postDelayed(mRunnable, 1500L);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Cancels a check that has not started yet; a query already running can still update the
        // flag later.
        MainThreadExecutor.removeCallbacks(mRunnable);
    }
}
