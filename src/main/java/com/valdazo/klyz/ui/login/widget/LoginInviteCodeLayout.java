/*
 * Vertical LinearLayout that inflates the invite-code screen, sets its title and wires the text
 * and click handlers. Typing in the code field switches the next-step button and the check icon:
 * an empty field disables the button and hides the icon. Next step trims the typed code, shows a
 * toast, and passes the phone given to setPhone together with the code to the registered
 * OnViewClickListener. Back and close only forward to that listener. Every callback is skipped
 * while no listener is set.
 */
package com.valdazo.klyz.ui.login.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belnoto.common.utils.ComTextWatcher;
import com.belnoto.common.utils.ToastBaseUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.DialogLoginInputInviteCodeBinding;

public class LoginInviteCodeLayout extends LinearLayout {

    private DialogLoginInputInviteCodeBinding mBinding;
    /**
     * Stays empty until setPhone is called and is passed as it stands to onNextStep.
     */
    private String phone = "";

    public LoginInviteCodeLayout(Context context) {
        this(context, null);
    }

    public LoginInviteCodeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * The shorter constructors all end here, so init runs exactly once per instance, whichever
     * constructor inflated it.
     */
    public LoginInviteCodeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        setVisibility(View.VISIBLE);
        // Attaching to this makes the inflated layout a child of this LinearLayout; mBinding must
        // be assigned before initInviteCodeListener reads its views.
        mBinding = DialogLoginInputInviteCodeBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mBinding.include.tvTitle.setText("请输入邀请码");
        initInviteCodeListener();
    }

    private void initInviteCodeListener() {
        mBinding.etInviteCode.addTextChangedListener(new ComTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // TextUtils.isEmpty treats null and zero length alike; whitespace-only input
                // counts as non-empty and enables the button.
                if (TextUtils.isEmpty(s)) {
                    mBinding.tvNextStep.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.login_btn_normal));
                    mBinding.tvNextStep.setEnabled(false);
                    mBinding.ivVerificationOkIcon.setVisibility(View.INVISIBLE);
                }else{
                    mBinding.tvNextStep.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.login_btn_press));
                    mBinding.tvNextStep.setEnabled(true);
                    mBinding.ivVerificationOkIcon.setVisibility(View.VISIBLE);
                }
            }
        });

        mBinding.tvNextStep.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input of "  ab12 " is passed on as "ab12".
                String inviteCode = mBinding.etInviteCode.getText().toString().trim();
                ToastBaseUtil.showMessage("邀请码");
                if(mOnViewClickListener != null){
                    mOnViewClickListener.onNextStep(phone, inviteCode);
                }
            }
        });

        mBinding.include.ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnViewClickListener != null){
                    mOnViewClickListener.onBackListener();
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
    }

    /**
     * Issues a programmatic click on the invite-code field and returns nothing.
     */
    public void getPerformClick() {
        mBinding.etInviteCode.performClick();
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * onNextStep receives the phone from setPhone and the trimmed code; back and close carry no
     * data.
     */
    public interface OnViewClickListener {
        void onNextStep(String phone,String inviteCode);

        void onBackListener();
        void onCloseListener();
    }

    /**
     * Stays null until setOnViewClickListener is called, which is why each handler checks it
     * first.
     */
    private OnViewClickListener mOnViewClickListener;

    public void setOnViewClickListener(OnViewClickListener mOnViewClickListener) {
        this.mOnViewClickListener = mOnViewClickListener;
    }
}
