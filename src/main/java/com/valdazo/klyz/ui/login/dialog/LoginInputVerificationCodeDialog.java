/*
 * Bottom-anchored dialog where the user types an SMS verification code for the phone of the cached
 * user. During view setup it builds a behaviour-verification helper and runs it at once. When the
 * helper reports status "200", a 60-second countdown starts, and the code input is cleared and
 * focused with the keyboard shown. The countdown label also acts as the resend button, which runs
 * verification again only after the timer has finished. Callers show the dialog through
 * DialogBuilder, which adds it to a fragment transaction they supply.
 */
package com.valdazo.klyz.ui.login.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindDialogFragment;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.DialogLoginVerificationCodeBinding;
import com.valdazo.klyz.ui.login.bean.StatusBean;
import com.valdazo.klyz.utils.BehaviorVerificationUtils;
import com.valdazo.klyz.widget.VerificationCodeView;

/**
 * The binding type parameter gives mBinding, which the timer, the click handlers and the
 * verification listener all reach through.
 */
public class LoginInputVerificationCodeDialog extends BaseBindDialogFragment<DialogLoginVerificationCodeBinding> {


    /**
     * Set to true on every countdown tick and back to false on finish, so a resend is blocked
     * while the countdown runs.
     */
    private boolean hasStartTimer = false;

    /**
     * Assigned in initVer, so it stays null until setViewData has run.
     */
    private BehaviorVerificationUtils bvUtils;

    /**
     * Counts 60 seconds in 1-second steps; it is started only from the "200" branch of the
     * verification listener.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            hasStartTimer = true;
            // Integer division drops the fraction, so 59,800 ms left shows 59, followed by a grey
            // suffix.
            mBinding.tvCountdown.setText(new SpanUtils()
                    .append(millisUntilFinished / 1000 + "")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_FF773A))
                    .append("后重新发送")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_C2C2C2))
                    .create());
        }

        @Override
        public void onFinish() {
            // Clearing the flag here re-enables the resend click on the countdown label.
            hasStartTimer = false;
            mBinding.tvCountdown.setText(new SpanUtils()
                    .append("重新获取")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_C2C2C2))
                    .create());
        }
    };

    public static LoginInputVerificationCodeDialog newInstance(){
        LoginInputVerificationCodeDialog fragment = new LoginInputVerificationCodeDialog();
        return fragment;
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.getAttributes().windowAnimations = R.style.dialog_scale_animstyle;
        if(window!=null){
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            int dialogWidth = getResources().getDisplayMetrics().widthPixels;
            // The division happens before the multiplication, so a 1920-pixel screen gives 1920/7
            // = 274, times 4 = 1096 pixels, slightly under four sevenths.
            int dialogHeight = getResources().getDisplayMetrics().heightPixels / 7 * 4;

            params.width = dialogWidth;
            params.height = dialogHeight;

            window.setAttributes(params);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because it must be in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_fragment);
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.dialog_login_verification_code;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        // This must run before the customVerity call below, because bvUtils is null until initVer
        // assigns it.
        initVer();

        // Starts verification as soon as the dialog opens, using the phone number from the cached
        // user.
        bvUtils.customVerity(UserInfoCache.getUserBean().getPhone() ,"1",""," ");
        mBinding.include.tvTitle.setText(getString(R.string.hint_input_verification_code));

        // A complete code only shows a toast, and partial input is ignored, so nothing here
        // submits the code.
        mBinding.mVerificationCodeView.setOnVerificationCodeCompleteListener(new VerificationCodeView.OnVerificationCodeCompleteListener() {
            @Override
            public void verificationCodeComplete(String verificationCode) {
                ToastBaseUtil.showMessage("输入完成" + verificationCode);
            }

            @Override
            public void verificationCodeIncomplete(String verificationCode) {

            }
        });

        mBinding.include.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.include.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.tvNoReceiveVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastBaseUtil.showMessage("没有收到");
            }
        });

        mBinding.tvCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard means a tap only triggers a new verification once onFinish has reset
                // the flag.
                if(!hasStartTimer){
                    bvUtils.customVerity(UserInfoCache.getUserBean().getPhone() ,"1",""," ");
                }
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops any pending ticks once the view is gone, because onTick and onFinish write into
        // mBinding.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    /**
     * Creates the dialog when constructed, and build adds it under the given tag, which stays null
     * if setTag is never called.
     */
    public static class DialogBuilder {
        private LoginInputVerificationCodeDialog dialog;
        private String mTag;


        public DialogBuilder() {
            dialog = LoginInputVerificationCodeDialog.newInstance();
        }

        public DialogBuilder setTag(String tag) {
            this.mTag = tag;
            return this;
        }

        public void build(FragmentTransaction transaction) {
            transaction.add(dialog, mTag);
            // commitAllowingStateLoss does not throw after the host state is saved, but in that
            // case the dialog may not be restored.
            transaction.commitAllowingStateLoss();
        }


    }


    /**
     * Registers the listener whose status decides whether the countdown and keyboard start.
     */
    private void initVer(){
        bvUtils = new BehaviorVerificationUtils(getActivity());
        //行为验证监听
        bvUtils.setVerificationListener(new BehaviorVerificationUtils.VerificationListener() {
            @Override
            public void onSuccess(StatusBean status) {
                // Only the status string "200" counts as success, and every other value just shows
                // the returned message.
                switch (status.getStatus()) {
                    //行为验证成功，重新获取验证码
                    case "200":
                        countDownTimer.start();
                        mBinding.mVerificationCodeView.getEditText().clearFocus();//先让editText失去焦点再获取焦点，强制弹出软键盘
                        mBinding.mVerificationCodeView.getEditText().requestFocus();
                        // Posting defers the reset and the keyboard request until the queued focus
                        // change has been handled.
                        mBinding.mVerificationCodeView.post(new Runnable() {
                            @Override
                            public void run() {
                                // Empties any code entered earlier so that the new code starts
                                // from blank.
                                mBinding.mVerificationCodeView.setInputData("");
                                KeyboardUtils.showSoftInput(mBinding.mVerificationCodeView.getEditText());
                            }
                        });
                        break;
                    default:
                        ToastBaseUtil.showMessage(status.getMsg());
                }
            }

            // Left empty because this dialog does not act on a token.
            @Override
            public void loginSuccess(String token) {

            }
        });
    }
}
