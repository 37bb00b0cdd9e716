/*
 * Collects an SMS code in a bottom-sheet activity and uses it to change the password without
 * logging in. setViewData reads the phone and new password, then asks bvUtils to run customVerity.
 * Its success callback with status "200" starts the 60-second countdown, readies the code input
 * and calls codeLogin to request the SMS. A complete code calls updatePasswordGuest, which sends
 * the code, phone and encrypted password. hasStartTimer is shared by the timer and the resend
 * label and blocks resends while a countdown runs.
 */
package com.valdazo.klyz.ui.login.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppActivityManager;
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
import com.valdazo.klyz.ui.mine.bean.GorGetBean;
import com.valdazo.klyz.ui.setting.view.SettingResetLoginPsdActivity;
import com.valdazo.klyz.utils.AESUtils;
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

public class VerificationCodeDialogActivity extends BaseBindingBaseActivity<DialogLoginVerificationCodeBinding> {


    /**
     * Set by each countdown tick and cleared when the countdown ends. The resend label reads it.
     */
    private boolean hasStartTimer = false;

    /**
     * Taken from the "phone" extra, or from the cached user's phone when the extra is null or
     * empty.
     */
    private String phone;
    /**
     * The new password from the "userPassword" extra. It stays plain text here and is encrypted
     * only when the request body is built.
     */
    private String userPassword;

    /**
     * Created in initVer. Its listener is what starts the timer and the SMS request.
     */
    private BehaviorVerificationUtils bvUtils;

    @Override
    protected int requestLayoutId() {
        return R.layout.dialog_login_verification_code;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        phone = getIntent().getStringExtra("phone");
        if (TextUtils.isEmpty(phone)) {
            phone = UserInfoCache.getUserBean().getPhone();
        }
        userPassword = getIntent().getStringExtra("userPassword");
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Same sizing as the login dialog: full width (-1), and a height of four sevenths of the
        // screen rounded down, e.g. 1400/7*4 = 800 px.
        int height = ScreenUtils.getAppScreenHeight() / 7 * 4;
        params.width = -1;
        params.height = height;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);

        // Must run before the next line, which calls bvUtils and would hit a null field otherwise.
        initVer();
        // Verification starts as soon as the screen opens and passes "2". The resend label passes
        // "1" instead.
        bvUtils.customVerity(phone, "2",""," ");
        mBinding.include.tvTitle.setText(getString(R.string.hint_input_verification_code));
        mBinding.mVerificationCodeView.setOnVerificationCodeCompleteListener(new VerificationCodeView.OnVerificationCodeCompleteListener() {
            @Override
            public void verificationCodeComplete(String verificationCode) {
                // Fires only once the view reports a complete code. Partial input does nothing.
                updatePasswordGuest(verificationCode);
            }

            @Override
            public void verificationCodeIncomplete(String incompleteVerificationCode) {

            }
        });
        mBinding.include.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // The resend label works only when no countdown is running. Resend verifies the
                // phone field.
                if (!hasStartTimer){
                    bvUtils.customVerity(phone,"1",""," ");
                }
            }
        });
    }

    private void initVer() {
        bvUtils = new BehaviorVerificationUtils(this);
        bvUtils.setVerificationListener(new BehaviorVerificationUtils.VerificationListener() {
            @Override
            public void onSuccess(StatusBean s) {

                // The status is compared as a string. Any value other than "200" only toasts the
                // message and leaves the timer and input unchanged.
                switch (s.getStatus()) {
                    case "200":
                        // Starting the countdown here means a non-200 status never starts it, so
                        // the resend label stays usable.
                        countDownTimer.start();
                        //输入框光标放置末尾
                        mBinding. mVerificationCodeView.getEditText().clearFocus();
                        mBinding. mVerificationCodeView.getEditText().requestFocus();
                        // Posted to the view's queue, so the input is reset, the keyboard opened
                        // and the SMS requested after the focus change.
                        mBinding. mVerificationCodeView.post(new Runnable() {
                            @Override
                            public void run() {
                                mBinding. mVerificationCodeView.setInputData("");
                                //弹出键盘
                                KeyboardUtils.showSoftInput(mBinding. mVerificationCodeView.getEditText());
                                //自动发送一次验证码
                                codeLogin(phone);

                            }
                        });
                        break;
                    default:
                        ToastBaseUtil.showMessage(s.getMsg());
                        break;
                }

            }

            @Override
            public void loginSuccess(String token) {

            }
        });
    }

    /**
     * Counts down 60 000 ms in 1 000 ms steps. Each tick shows whole seconds left, e.g. 59 500 ms
     * shows 59, in orange followed by grey text.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            hasStartTimer = true;
            mBinding.tvCountdown.setText(new SpanUtils().append(millisUntilFinished / 1000 + "").setForegroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_FF773A))
                    .append("后重新发送").setForegroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_C2C2C2)).create());
        }

        @Override
        public void onFinish() {
            // Clearing the flag lets the resend label work again.
            hasStartTimer = false;
            mBinding.tvCountdown.setText(new SpanUtils().append("重新获取")
                    .setForegroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_C2C2C2)).create());
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the binding after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }
    private void codeLogin(String phone) {
        Map map = new HashMap<>();
        // Type "2" and the phone go as a JSON body to sendMessageVerification on the baseUrl8080
        // host, with the shared headers.
        map.put("type", "2");
        map.put("phone", phone);
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Observable observable =
                HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(
                        LoginApiService.class)
                        .sendMessageVerification(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                try {
                    Log.e("xx",bean);
                    // A parse error, or a null status that throws on equals, goes to the catch and
                    // only prints the trace, so no toast appears.
                    StatusBean jsonBean = new Gson().fromJson(bean, StatusBean.class);
                    if (jsonBean.getStatus().equals("200")) {
                        ToastBaseUtil.showMessage(AppContext.getContext().getString(R.string.str_bpa_code_send_success_look));
                    } else {
                        ToastBaseUtil.showMessage(jsonBean.getMsg());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String ex) {

            }
        });

    }
    /**
     * 修改密码不登录
     */
    private void updatePasswordGuest(String checkNum) {
        Map map = new HashMap<>();
        map.put("checkNum", checkNum);
        map.put("phone", phone);
        // Only the password is encrypted. The code and phone are sent as given.
        map.put("userPassword", AESUtils.encrypt(userPassword));
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Observable observable =
                HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(
                        LoginApiService.class)
                        .updatePasswordGuest(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                try {
                    GorGetBean jsonBean = new Gson().fromJson(bean, GorGetBean.class);
                    // Here the status is checked as a number, unlike the string status in
                    // codeLogin. On 200, AppActivityManager finishes SettingResetLoginPsdActivity
                    // and then this activity finishes.
                    if (jsonBean.getStatus() == 200) {
                        AppActivityManager.getInstance().finishActivity(SettingResetLoginPsdActivity.class);
                        VerificationCodeDialogActivity.this.finish();
                    }
                    // Shown for every parsed response, so the server message is the only feedback
                    // when the status is not 200.
                    ToastBaseUtil.showMessage(jsonBean.getMsg());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String ex) {

            }
        });

    }
    @Override
    protected boolean isToolBarEnable() {
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }


}
