/*
 * Vertical LinearLayout that inflates the same verification-code layout as the fragment, but as a
 * plain view with no network calls and no timer. It sets the title and routes back, close and code
 * completion to one optional OnViewClickListener, skipping each call while none is set. The phone
 * line and the countdown line are filled with fixed text that never changes. The phone given
 * through setPhone is used only when a completed code is passed to onNextStep.
 */
package com.valdazo.klyz.ui.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.DialogLoginVerificationCodeBinding;
import com.valdazo.klyz.widget.VerificationCodeView;

public class LoginVerificationCodeLayout extends LinearLayout {

    private DialogLoginVerificationCodeBinding mBinding;
    private String phone = "";

    public LoginVerificationCodeLayout(Context context) {
        this(context, null);
    }

    public LoginVerificationCodeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LoginVerificationCodeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        setVisibility(View.VISIBLE);
        // The binding must exist before initVerificationCodeListener reads its views; passing true
        // attaches the inflated layout to this view.
        mBinding = DialogLoginVerificationCodeBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initVerificationCodeListener();
    }

    private void initVerificationCodeListener() {
        mBinding.include.tvTitle.setText(getContext().getString(R.string.hint_input_verification_code));
        mBinding.include.ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnViewClickListener != null){
                    mOnViewClickListener.onChangeLoginByPhoneListener();
                }
            }
        });

        mBinding.include.ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnViewClickListener != null){
                    mOnViewClickListener.onCloseListener();
                }
            }
        });

        // Forced visible here whatever the inflated layout sets for it.
        mBinding.mVerificationCodeView.setVisibility(View.VISIBLE);
        mBinding.mVerificationCodeView.setOnVerificationCodeCompleteListener(new VerificationCodeView.OnVerificationCodeCompleteListener() {
            @Override
            public void verificationCodeComplete(String content) {
                // Fires only on completion and passes the phone from setPhone, which is empty
                // until set, together with the full code.
                if(mOnViewClickListener != null){
                    mOnViewClickListener.onNextStep(phone,content);
                }
            }

            @Override
            public void verificationCodeIncomplete(String content) {
            }
        });

        // Fixed masked text; setPhone does not update this line.
        mBinding.tvPhone.setText(new SpanUtils()
                .append("验证码已发送到").setForegroundColor(ContextCompat.getColor(getContext(),R.color.color_C2C2C2))
                .append("188 **** 6688").setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_515151))
                .create());

        // A fixed label; nothing in this class counts it down.
        mBinding.tvCountdown.setText(new SpanUtils()
                .append("58s").setForegroundColor(ContextCompat.getColor(getContext(),R.color.color_FF773A))
                .append("后重新发送").setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_C2C2C2))
                .create());
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Logs every window focus change at error level, including losses of focus.
        LogUtils.e("onWindowFocusChanged获取焦点"+hasWindowFocus);
    }

    /**
     * Issues a programmatic click on the code input and returns nothing.
     */
    public void getPerformClick() {
        mBinding.mVerificationCodeView.performClick();
    }

    /**
     * The number the code was sent to; handed on with the completed code.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * onNextStep carries the phone and the completed code; the other two callbacks carry no data.
     */
    public interface OnViewClickListener {
        void onNextStep(String phone,String verificationCode);

        void onChangeLoginByPhoneListener();
        void onCloseListener();
    }

    public void setOnViewClickListener(OnViewClickListener mOnViewClickListener) {
        this.mOnViewClickListener = mOnViewClickListener;
    }

    /**
     * Stays null until setOnViewClickListener is called; every handler checks it before
     * forwarding.
     */
    private OnViewClickListener mOnViewClickListener;
}
