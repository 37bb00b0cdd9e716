/*
 * Lets the signed-in user set a six-digit payment password after confirming a verification code
 * sent to the phone number held in UserInfoCache. The code is requested in two stages: the
 * get-code button runs the behaviour check in bvUtils, and only a "200" result from that check
 * leads to codeLogin posting the send-code request. Three text watchers copy the code, new
 * password and repeat entry into fields and enable the submit button once all three are non-empty.
 * Submitting validates the inputs again in updateCipher, posts them, and closes the screen when
 * the server answers "200".
 */
package com.valdazo.klyz.ui.mine.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.belnoto.common.utils.ComTextWatcher;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityPayPsdBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.login.bean.StatusBean;
import com.valdazo.klyz.ui.login.http.LoginApiService;
import com.valdazo.klyz.ui.mine.http.MineApiService;
import com.valdazo.klyz.utils.BehaviorVerificationUtils;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayPsdActivity extends BaseBindingBaseActivity<ActivityPayPsdBinding> {
    /**
     * Created in initVer, not in its declaration; the get-code click handler reads it only when
     * clicked, which is after setViewData has run initVer.
     */
    private BehaviorVerificationUtils bvUtils;

    /**
     * 新密码输入框是否隐藏密码
     */
    private boolean istwoeye = true;
    /**
     * 再次输入框是否隐藏密码
     */
    private boolean isthreeeye = true;

    /**
     * 验证码
     */
    private String strchecknum = "";
    /**
     * 新密码
     */
    private String newPsd = "";
    /**
     * 再次输入新密码
     */
    private String reInputNewPsd = "";

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_pay_psd;
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("支付密码");
        mBinding.phone.setText(UserInfoCache.getUserBean().getPhone());
        // Registers the listeners before bvUtils exists; this works because no click can be
        // handled until setViewData has returned.
        initistener();
        initVer();
    }

    /**
     * Binds all input and click handling; each watcher writes its own field and then checks all
     * three, so the submit button becomes enabled whichever field is filled last.
     */
    public void initistener() {
        //获取验证码
        mBinding.getchecknum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone sent here is the same cached number shown on screen and used by
                // codeLogin; the result arrives through the listener set in initVer.
                bvUtils.customVerity(UserInfoCache.getUserBean().getPhone(), "4", "", " ");
            }
        });
        mBinding.checknum.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                //保存验证码
                strchecknum = s.toString();
                // An empty field gives the underline the lighter colour and any text gives it the
                // darker one.
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.lineOldPsd.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_F3F3F3));
                } else {
                    mBinding.lineOldPsd.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_969697));
                }

                //修改按钮的布局
                if (!TextUtils.isEmpty(newPsd) && !TextUtils.isEmpty(strchecknum) && !TextUtils.isEmpty(reInputNewPsd)) {
                    // The enable check reads the three fields rather than the Editable, so each
                    // watcher must store its value before reaching it.
                    mBinding.tvConfirmSubmit.setBackground(getResources().getDrawable(R.drawable.login_btn_press));
                    mBinding.tvConfirmSubmit.setEnabled(true);
                }
            }
        });

        mBinding.etNewPsd.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Stored untrimmed; updateCipher reads the EditTexts again and trims them, so
                // these fields only drive the button state.
                newPsd = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.lineNewPsd.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_F3F3F3));
                } else {
                    mBinding.lineNewPsd.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_969697));
                }
                //修改按钮的布局
                if (!TextUtils.isEmpty(newPsd) && !TextUtils.isEmpty(strchecknum) && !TextUtils.isEmpty(reInputNewPsd)) {
                    mBinding.tvConfirmSubmit.setBackground(getResources().getDrawable(R.drawable.login_btn_press));
                    mBinding.tvConfirmSubmit.setEnabled(true);
                }
            }
        });

        mBinding.etReInputNewPsd.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                reInputNewPsd = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.lineReInputNewPsd.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_F3F3F3));
                } else {
                    mBinding.lineReInputNewPsd.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_969697));
                }
                //修改按钮的布局
                if (!TextUtils.isEmpty(newPsd) && !TextUtils.isEmpty(strchecknum) && !TextUtils.isEmpty(reInputNewPsd)) {
                    mBinding.tvConfirmSubmit.setBackground(getResources().getDrawable(R.drawable.login_btn_press));
                    mBinding.tvConfirmSubmit.setEnabled(true);
                }
            }
        });

        mBinding.ivNewPsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flag true means the text is masked, so each click swaps both the icon and the
                // input type, starting from masked.
                if (istwoeye == false) {
                    istwoeye = true;
                    mBinding.ivNewPsd.setImageResource(R.drawable.setting_login_psd_hide_icon);
                    // Both types keep TYPE_CLASS_TEXT, so switching between them changes only
                    // whether characters are masked.
                    mBinding.etNewPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    istwoeye = false;
                    mBinding.ivNewPsd.setImageResource(R.drawable.setting_login_psd_show_icon);
                    mBinding.etNewPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            }
        });
        mBinding.ivReInputNewPsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isthreeeye == false) {
                    isthreeeye = true;
                    mBinding.ivReInputNewPsd.setImageResource(R.drawable.setting_login_psd_hide_icon);
                    mBinding.etReInputNewPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    isthreeeye = false;
                    mBinding.ivReInputNewPsd.setImageResource(R.drawable.setting_login_psd_show_icon);
                    mBinding.etReInputNewPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            }
        });
        mBinding.tvConfirmSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 修改支付密码
                updateCipher();
            }
        });
    }

    private void initVer() {
        // Any status other than "200" from the behaviour check shows its message and sends no
        // code; loginSuccess is left empty.
        bvUtils = new BehaviorVerificationUtils(this);
        bvUtils.setVerificationListener(new BehaviorVerificationUtils.VerificationListener() {
            @Override
            public void onSuccess(StatusBean statusBean) {
                switch (statusBean.getStatus()) {
                    case "200":
                        codeLogin();
                        break;

                    default:
                        ToastUtils.showShort(statusBean.getMsg());
                        break;

                }
            }

            @Override
            public void loginSuccess(String login) {

            }


        });
    }

    private void codeLogin() {
        // The "type" value matches the one passed to customVerity, so both steps refer to the same
        // kind of request.
        Map<String, Object> params = new HashMap<>();
        params.put("type", "4");
        params.put("phone", UserInfoCache.getUserBean().getPhone());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        // Posts a JSON body to the baseUrl8080 host with the shared headers from RequestUtil; the
        // reply arrives as a raw string and is parsed by hand below.
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LoginApiService.class)
                .sendMessageVerification(RequestUtil.getHeaders(), body);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    Log.e("xx", data);
                    // Malformed JSON or a null status throws inside the try and is only printed,
                    // so the user sees no message in that case.
                    StatusBean statusBean = new Gson().fromJson(data, StatusBean.class);
                    if (statusBean.getStatus().equals("200")) {
                        ToastBaseUtil.showMessage(AppContext.getContext().getString(R.string.str_bpa_code_send_success_look));
                    } else {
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

    //修改密码
    private void updateCipher() {
        // Both entries are trimmed before checking, so " 12345 " becomes "12345" with length 5 and
        // is rejected.
        String inputPsd = mBinding.etNewPsd.getText().toString().trim();
        String reInputPsd = mBinding.etReInputNewPsd.getText().toString().trim();
        // Checks run in order length, match, code, and the first failure shows its message and
        // stops, so a short password is reported even when the entries differ.
        if (inputPsd.length() != 6) {
            ToastBaseUtil.showMessage("请输入6位密码");
            return;
        }
        if (!inputPsd.equals(reInputPsd)) {
            ToastBaseUtil.showMessage("两次密码不一致，请确认");
            return;
        }

        // Reads the EditText directly rather than strchecknum, so the submitted code is always the
        // current text.
        if (TextUtils.isEmpty(mBinding.checknum.getText())) {
            ToastBaseUtil.showMessage("请输入验证码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("checkNum", mBinding.checknum.getText().toString());
        // Sends the repeat entry, which equals inputPsd once the check above has passed.
        params.put("cipher", reInputPsd);
        params.put("phone", UserInfoCache.getUserBean().getPhone());
        params.put("biz", "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class)
                .updateCipher(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    StatusBean statusBean = new Gson().fromJson(data, StatusBean.class);
                    // On "200" the screen finishes, and the server message is shown as a toast
                    // whether or not the update succeeded.
                    if (statusBean.getStatus().equals("200")) {
                        finish();
                    }
                    ToastUtils.showShort(statusBean.getMsg());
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
