/*
 * Sends an SMS verification code and returns the code the user enters to the screen that opened
 * it. On open it works out the phone number (intent extra, or the cached user if that is empty),
 * sizes its window to the bottom part of the screen, and asks BehaviorVerificationUtils to run its
 * check with type "6". Only when that check reports status "200" does it start the 60-second
 * countdown, focus the code input and post codeLogin, which requests the SMS. A completed code is
 * returned under "num" with RESULT_OK and the screen closes. onDestroy cancels the timer.
 */
package com.valdazo.klyz.ui.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.DialogLoginVerificationCodeBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.ui.login.bean.StatusBean;
import com.valdazo.klyz.ui.login.http.LoginApiService;
import com.valdazo.klyz.utils.BehaviorVerificationUtils;
import com.valdazo.klyz.widget.VerificationCodeView;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 验证码输入弹窗
 */
public class AddBankDialogActivity extends BaseBindingBaseActivity<DialogLoginVerificationCodeBinding> {
    /**
     * Set in setViewData from the "phone" extra, or from the cached user when the extra is null or
     * empty. It is used for the first check and for the SMS request.
     */
    private String phone;
    private String userPassword;

    /**
     * Created in initVer. setViewData calls initVer before the first customVerity call, and that
     * order is required because the field is null until then.
     */
    private BehaviorVerificationUtils bvUtils;
    /**
     * Set on each tick and cleared in onFinish. It gates resend taps on the countdown view.
     */
    private boolean hasStartTimer = false;
    /**
     * Runs for 60000 ms, ticking every 1000 ms. The label shows whole seconds through integer
     * division, so 59999 ms left displays 59.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            hasStartTimer = true;
            mBinding.tvCountdown.setText(new SpanUtils()
                    .append(millisUntilFinished / 1000 + "")
                    .setForegroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_FF773A))
                    .append("后重新发送")
                    .setForegroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_C2C2C2))
                    .create());
        }

        @Override
        public void onFinish() {
            hasStartTimer = false;
            mBinding.tvCountdown.setText(new SpanUtils()
                    .append("重新获取")
                    .setForegroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_C2C2C2))
                    .create());
        }
    };

    @Override
    protected int requestLayoutId() {
        return R.layout.dialog_login_verification_code;
    }

    @Override
    protected boolean checkData(@Nullable Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected void setViewData(@Nullable Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        phone = getIntent().getStringExtra("phone");
        if (TextUtils.isEmpty(phone)){
            phone= UserInfoCache.getUserBean().getPhone();
        }
        userPassword = getIntent().getStringExtra("userPassword");
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Dividing first truncates: a 1920 px app height gives 1920 / 7 = 274, and 274 * 4 = 1096
        // px.
        int height = ScreenUtils.getAppScreenHeight() / 7 * 4;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = height;
        p.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(p);
        initVer();
        //获取验证码
        bvUtils.customVerity(phone, "6", "", " ");
        mBinding.include.tvTitle.setText(getString(R.string.hint_input_verification_code));

        mBinding.mVerificationCodeView.setOnVerificationCodeCompleteListener(new VerificationCodeView.OnVerificationCodeCompleteListener() {
            @Override
            public void verificationCodeComplete(String code) {
                // The code goes back under "num", the key AddBankCardEditActivity reads for
                // request 10086.
                Intent intent = new Intent();
                intent.putExtra("num",code);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }

            @Override
            public void verificationCodeIncomplete(String inComplete) {
            }
        });
        mBinding.include.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes without setting a result data Intent, so the caller's onActivityResult
                // gets null data and does nothing.
                getActivityContext().finish();
            }
        });
        mBinding.include.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivityContext().finish();
            }
        });
        mBinding.tvNoReceiveVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastBaseUtil.showMessage("没有收到");
            }
        });

        mBinding.tvCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while the countdown runs. This resend uses the cached user's
                // phone, not the phone field resolved from the intent.
                if (!hasStartTimer) {//点击重新获取则检查是否可以再次请求验证码
                    bvUtils.customVerity(UserInfoCache.getUserBean().getPhone(), "6", "", " ");
                }
            }
        });
    }
    private void initVer() {
        bvUtils = new BehaviorVerificationUtils(this);
        bvUtils.setVerificationListener(new BehaviorVerificationUtils.VerificationListener() {
            @Override
            public void onSuccess(StatusBean statusBean) {
                // The status is compared as a string here, while the bind and list responses in
                // this package compare it as a number.
                switch (statusBean.getStatus()) {
                    case "200":
                        // The countdown starts only on success, so after a failed check
                        // hasStartTimer stays false and the resend label stays tappable.
                        countDownTimer.start();
                        // Clearing focus and then requesting it again makes the input regain focus
                        // even if it already had it.
                        mBinding.mVerificationCodeView.getEditText().clearFocus();
                        mBinding.mVerificationCodeView.getEditText().requestFocus();
                        // Posting defers this work until the view has been laid out, so setting
                        // the input, showing the keyboard and sending the SMS happen after the
                        // current UI pass.
                        mBinding.mVerificationCodeView.post(new Runnable() {
                            @Override
                            public void run() {
                                //1.自动将光标移动到验证码输入框的第一个格子
                                mBinding.mVerificationCodeView.setInputData("");
                                //2.获取到验证码，自动弹起键盘
                                KeyboardUtils.showSoftInput(mBinding.mVerificationCodeView.getEditText());
                                //3. 请求发送短信验证码
                                codeLogin(phone);
                            }
                        });
                        break;
                    default:
                        // Any other status shows the server message. No timer starts and no SMS is
                        // requested.
                        ToastBaseUtil.showMessage(statusBean.getMsg());
                        break;
                }
            }

            @Override
            public void loginSuccess(String msg) {

            }
        });
    }
    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected boolean isToolBarEnable() {
        return false;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After cancel the field is set to null, so the null check keeps a second cleanup from
        // failing and no further ticks can touch the destroyed views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    private void codeLogin(String phone) {
        // The request body is JSON of the form {"type":"6","phone":"<number>"}.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "6");
        map.put("phone", phone);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Observable<String> mObsCodeSend = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LoginApiService.class)
                .sendMessageVerification(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(mObsCodeSend, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                // Parse errors are caught and printed, including a missing status, which fails on
                // equals. A bad body therefore neither crashes the screen nor shows a toast.
                try {
                    Log.e("xx",result);
                    StatusBean statusBean = new Gson().fromJson(result, StatusBean.class);
                    if (statusBean.getStatus().equals("200")){
                        ToastBaseUtil.showMessage(AppContext.getContext().getString(R.string.str_bpa_code_send_success_look));
                    }else {
                        ToastBaseUtil.showMessage(statusBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
