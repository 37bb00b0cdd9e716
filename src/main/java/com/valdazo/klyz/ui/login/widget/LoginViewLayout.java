/*
 * FrameLayout that hosts four login sub-views from one binding and shows at most one of them at a
 * time through showView. It listens to the phone, verification-code and phone-password sub-views.
 * Requests to switch screens change the visible view (1 phone, 2 password, 3 code), and the phone
 * is handed to the code view before it is shown. Close and one-key requests are forwarded to an
 * optional outer listener. The invite-code view appears only through showView(4), and no listener
 * is set on it here.
 */
package com.valdazo.klyz.ui.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdazo.klyz.databinding.DialogLoginLayoutBinding;

public class LoginViewLayout extends FrameLayout {
    /**
     * Holds the last value passed to showView. The constructor never calls showView, so the
     * initial visibility is whatever the inflated layout sets.
     */
    private int viewType = 1;
    private DialogLoginLayoutBinding mBinding;

    public LoginViewLayout(@NonNull Context context) {
        this(context,null);
    }

    public LoginViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public LoginViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated before init because initListener reads the sub-views from mBinding.
        mBinding = DialogLoginLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init();
    }

    private void init() {
        initListener();
    }

    private void initListener(){
        mBinding.layoutPhone.setOnViewClickListener(new LoginByPhoneLayout.OnViewClickListener() {
            @Override
            public void onCloseListener() {
                if(mOnViewClickListener != null){
                    mOnViewClickListener.onCloseListener();
                }
            }

            @Override
            public void onOneKeyLoginRegister() {
                if(mOnViewClickListener != null){
                    mOnViewClickListener.onOneKeyLoginRegister();
                }
            }

            @Override
            public void onChangeLoginByVerificationCode(String phone) {
                // The phone is set before switching so that the code view's onNextStep carries it.
                mBinding.layoutVerificationCode.setPhone(phone);
                showView(3);
            }

            @Override
            public void onChangeLoginByPsd(String phone) {
                // Only switches the screen; the phone is not passed to the password view.
                showView(2);
            }
        });

        mBinding.layoutVerificationCode.setOnViewClickListener(new LoginVerificationCodeLayout.OnViewClickListener() {
            @Override
            public void onNextStep(String phone, String inviteCode) {

            }

            @Override
            public void onChangeLoginByPhoneListener() {
                showView(1);
            }

            @Override
            public void onCloseListener() {
                if(mOnViewClickListener != null){
                    mOnViewClickListener.onCloseListener();
                }
            }
        });

        mBinding.layoutLoginByPhonePsd.setOnViewClickListener(new LoginByPhonePsdLayout.OnViewClickListener() {
            @Override
            public void onChangeLoginByPhoneListener() {
                showView(1);
            }

            @Override
            public void onCloseListener() {
                if(mOnViewClickListener != null){
                    mOnViewClickListener.onCloseListener();
                }
            }

            @Override
            public void onChangeLoginByVerificationCode(String phone) {
                // Same path as from the phone view: store the phone in the code view, then show
                // screen 3.
                mBinding.layoutVerificationCode.setPhone(phone);
                showView(3);
            }

            @Override
            public void onLoginByPhonePsd(String phone) {

            }
        });
    }

    /**
     * Returns the binding itself, so callers can reach every sub-view directly.
     */
    public DialogLoginLayoutBinding getView(){
        return mBinding;
    }

    /**
     * Hides all four sub-views and then shows the one for viewType: 1 phone, 2 phone and password,
     * 3 verification code, 4 invite code. Any other value leaves all four hidden. For example,
     * showView(3) after showView(1) hides layoutPhone and shows only layoutVerificationCode.
     */
    public void showView(int viewType){
        this.viewType = viewType;
        mBinding.layoutPhone.setVisibility(View.GONE);
        mBinding.layoutVerificationCode.setVisibility(View.GONE);
        mBinding.layoutInviteCodeLayout.setVisibility(View.GONE);
        mBinding.layoutLoginByPhonePsd.setVisibility(View.GONE);
        switch (viewType){
            case 1:
                mBinding.layoutPhone.setVisibility(View.VISIBLE);
                break;
            case 2:
                mBinding.layoutLoginByPhonePsd.setVisibility(View.VISIBLE);
                break;
            case 3:
                mBinding.layoutVerificationCode.setVisibility(View.VISIBLE);
                break;
            case 4:
                mBinding.layoutInviteCodeLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * A shortcut to the phone sub-view, the same object as getView().layoutPhone.
     */
    public LoginByPhoneLayout getLayoutPhone(){
        return mBinding.layoutPhone;
    }

    /**
     * This class forwards only onOneKeyLoginRegister and onCloseListener from the sub-views;
     * nothing here calls onNextStep.
     */
    public interface OnClickListener {
        void onNextStep(int viewType,String inviteCode);
        void onOneKeyLoginRegister();
        void onCloseListener();
    }

    public void setOnViewClickListener(OnClickListener mOnViewClickListener) {
        this.mOnViewClickListener = mOnViewClickListener;
    }

    /**
     * Stays null until setOnViewClickListener is called; each forward checks it first.
     */
    private OnClickListener mOnViewClickListener;
}
