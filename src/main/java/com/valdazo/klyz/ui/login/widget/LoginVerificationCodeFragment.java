/*
 * Fragment for the SMS verification-code screen, bound to the phone number taken from its
 * arguments. During setup it reads "phone" and connects back, close and code completion to the
 * host through SwitchHomeFuc, but only when the host is a LoginActivity. It then hands the phone
 * to the host's sendMessage and starts a behaviour check through bvUtils. A check whose status is
 * "200" leads to codeLogin, which posts the phone as JSON; a "200" reply starts the 60-second
 * countdown and focuses the code input with the keyboard shown. hasStartTimer blocks resend taps
 * while the countdown runs, and onDestroyView cancels the timer.
 */
package com.valdazo.klyz.ui.login.widget;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindingFragment;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.DialogLoginVerificationCodeBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.ui.login.bean.StatusBean;
import com.valdazo.klyz.ui.login.http.LoginApiService;
import com.valdazo.klyz.ui.login.interf.SwitchHomeFuc;
import com.valdazo.klyz.ui.login.view.LoginActivity;
import com.valdazo.klyz.utils.BehaviorVerificationUtils;
import com.valdazo.klyz.utils.RegexComUtil;
import com.valdazo.klyz.widget.VerificationCodeView;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginVerificationCodeFragment extends BaseBindingFragment<DialogLoginVerificationCodeBinding> {
    private String phone = "";

    public static LoginVerificationCodeFragment getInstance() {
        LoginVerificationCodeFragment fragment = new LoginVerificationCodeFragment();
        return fragment;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        initVerificationCodeListener();
        initVer();
        // Must run after initVer so that bvUtils exists, and after initVerificationCodeListener so
        // that phone already holds the argument value.
        bvUtils.customVerity(phone, "1", "", " ");
    }

    /**
     * Created in initVer; the resend tap on tvCountdown also uses it, which works because
     * setViewData has run before any tap can happen.
     */
    private BehaviorVerificationUtils bvUtils;
    private void initVer() {
        bvUtils = new BehaviorVerificationUtils(getActivity());
        bvUtils.setVerificationListener(new BehaviorVerificationUtils.VerificationListener() {
            @Override
            public void onSuccess(StatusBean data) {
                String statuses = data.getStatus();
                int status;
                // Two-step match: hashCode selects the case and equals confirms it, because
                // different strings can share a hash. "200" hashes to 50*961 + 48*31 + 48 = 49586,
                // so it yields status 0. Any other string falls through to default and yields -1.
                switch (statuses.hashCode()) {
                    case 49586:// 200, 成功
                        if (statuses.equals("200")) {
                            status = 0;
                            break;
                        }
                    default:
                        status = -1;
                }
                // Status 0 requests the SMS through codeLogin; any other status only shows the
                // server's message.
                switch (status) {
                    case 0:
                        codeLogin(phone);
                        break;
                    default:
                        ToastBaseUtil.showMessage(data.getMsg());
                }
            }

            @Override
            public void loginSuccess(String userInfo) {
            }
        });
    }

    /**
     * Empties the code boxes; nothing happens while mBinding is null.
     */
    public void clearVerificationCodeView(){
        if(mBinding != null){
            mBinding.mVerificationCodeView.setInputData("");
        }
    }

    /**
     * Set on every tick and cleared in onFinish, so resend taps are ignored for as long as the
     * countdown shows seconds.
     */
    private boolean hasStartTimer = false;
    private void initVerificationCodeListener() {
        mBinding.include.tvTitle.setText(getContext().getString(R.string.hint_input_verification_code));
        // getArguments is dereferenced directly, so the fragment must be created with a Bundle
        // that holds "phone".
        phone = getArguments().getString("phone");
        mBinding.include.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a LoginActivity host is cast to SwitchHomeFuc; with any other host the tap
                // does nothing.
                if(getActivityContext() instanceof LoginActivity) {
                    ((SwitchHomeFuc) getActivityContext()).onChangeLoginByPhoneListener(phone);
                }
            }
        });

        mBinding.include.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(getActivityContext());
                if(getActivityContext() instanceof LoginActivity){
                    ((SwitchHomeFuc)getActivityContext()).onCloseListener();
                }
            }
        });

        mBinding.mVerificationCodeView.setOnVerificationCodeCompleteListener(new VerificationCodeView.OnVerificationCodeCompleteListener() {
            @Override
            public void verificationCodeComplete(String content) {
                if(getActivityContext() instanceof LoginActivity) {
                    ((SwitchHomeFuc) getActivityContext()).onLoginByPhoneVerificationCode(phone,content);
                }
            }

            @Override
            public void verificationCodeIncomplete(String content) {
            }
        });

        // A grey prefix followed by the number as masked by RegexComUtil.phoneNoHide, in a darker
        // colour.
        mBinding.tvPhone.setText(new SpanUtils()
                .append("验证码已发送到").setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_C2C2C2))
                .append(RegexComUtil.phoneNoHide(phone)).setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_515151))
                .create());

        mBinding.tvCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A resend reruns the behaviour check and starts the timer immediately; a
                // successful check then reaches codeLogin, which starts the timer again after its
                // reply.
                if(!hasStartTimer){
                    bvUtils.customVerity(phone, "1", "", " ");
                    countDownTimer.start();
                }
            }
        });

        // Runs last, once every listener is in place, and passes the phone read from the arguments
        // to the host.
        if(getActivityContext() instanceof LoginActivity) {
            ((SwitchHomeFuc) getActivityContext()).sendMessage(phone);
        }
    }

    /**
     * Runs for 60 000 ms with 1 000 ms ticks. Each tick shows the whole seconds left, because long
     * division floors: 45 300 ms shows "45" followed by the resend suffix. onFinish replaces the
     * label with retry text and re-enables resends.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000,1000){
        @Override
        public void onTick(long millisUntilFinished) {
            hasStartTimer = true;
            mBinding.tvCountdown.setText(new SpanUtils().append(millisUntilFinished/1000+"").setForegroundColor(ContextCompat.getColor(getContext(),R.color.color_FF773A))
                    .append("后重新发送").setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_C2C2C2))
                    .create());
        }

        @Override
        public void onFinish() {
            hasStartTimer = false;
            mBinding.tvCountdown.setText(new SpanUtils().append("重新获取")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_C2C2C2))
                    .create());
        }
    };


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Bundle bundle = getArguments();
        // Reads the argument again each time the fragment becomes visible, so a phone changed in
        // the Bundle is used by later taps and callbacks.
        phone = bundle.getString("phone");
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.dialog_login_verification_code;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops pending ticks so that onTick and onFinish no longer write to the binding after the
        // view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Posts a UTF-8 JSON object holding type "1" and phone to sendMessageVerification on the
     * baseUrl8080 host, using the shared request headers.
     */
    private void codeLogin(String phone) {
        //提交数据
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "1");
        params.put("phone", phone);
        String jsons = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsons);
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LoginApiService.class)
                .sendMessageVerification(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            // A parse error or a null status throws inside the try block and is
                            // only printed, so the user gets neither a toast nor a countdown.
                            StatusBean statusBean = new Gson().fromJson(data, StatusBean.class);
                            if (statusBean.getStatus().equals("200")){
                                ToastBaseUtil.showMessage(AppContext.getContext()
                                        .getString(R.string.str_bpa_code_send_success_look));
                                // Waits 100 ms, then starts the countdown and clears and
                                // re-requests focus on the code field before showing the keyboard
                                // on it.
                                mBinding.mVerificationCodeView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        countDownTimer.start();
                                        mBinding.mVerificationCodeView.getEditText().clearFocus();
                                        mBinding.mVerificationCodeView.getEditText().requestFocus();
                                        KeyboardUtils.showSoftInput(mBinding.mVerificationCodeView.getEditText());
                                    }
                                }, 100);
                            }else{
                                ToastBaseUtil.showMessage(statusBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int code, String error) {
                    }
                }

        );
    }
}
