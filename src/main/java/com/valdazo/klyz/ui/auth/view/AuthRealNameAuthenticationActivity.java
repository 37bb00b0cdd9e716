/*
 * Provides a real-name verification screen, reached through the "/auth/real/name" route. The user
 * types a name and an 18-digit ID number, and both are checked on the device. checkAuth then posts
 * them, together with the cached user's phone, to userAuth. On status 200 it marks the cached user
 * as verified and opens the result screen for a result. When that screen returns RESULT_OK, or
 * when onResume finds the user already verified, getCurAuth loads the stored details and turns the
 * form into a read-only display. A shared TextWatcher keeps the save button enabled only while
 * both required fields hold text.
 */
package com.valdazo.klyz.ui.auth.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.EnvironmentConfig;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiAuthService;
import com.valdazo.klyz.databinding.AuthRealNameAuthenticationActivityBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.ui.auth.bean.AuthBean;
import com.valdazo.klyz.ui.auth.bean.AuthInfoBean;
import com.valdazo.klyz.ui.mine.http.MineApiService;
import com.valdazo.klyz.utils.RegexComUtil;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;

@Route(path = "/auth/real/name")
public class AuthRealNameAuthenticationActivity extends BaseBindingBaseActivity<AuthRealNameAuthenticationActivityBinding>{
    /**
     * This code is passed when the result screen is opened. onActivityResult switches only on
     * resultCode, not on this value.
     */
    private static final int REQUEST_AUTH_MESSAGE = 1;
    @Override
    protected void setViewData(Bundle viewModel) {
        super.setViewData(viewModel);
        setTitle("");
        // Typing in the phone field also re-runs the watcher, but its contents never affect
        // whether the button is enabled.
        mBinding.etPhone.addTextChangedListener(textWatcher);
        mBinding.etName.addTextChangedListener(textWatcher);
        mBinding.etIdcard.addTextChangedListener(textWatcher);
        //协议设置
        SpanUtils sp=new SpanUtils();
        // Builds the agreement line: a grey lead-in, then two blue clickable links separated by
        // "、". Each link opens its own H5 page through RouterUtils.
        sp.append(getString(R.string.agreement_head_text_agree))
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_969698))
                .append(getString(R.string.agreement_user))
                .setForegroundColor(ContextCompat.getColor(this,R.color.color_3E94E5))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        RouterUtils.open(EnvironmentConfig.H5.USER_AGREEMENT_HTML);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Removes the default link underline; the colour comes from the preceding
                        // setForegroundColor.
                        ds.setUnderlineText(false);
                    }
                })
                .append("、")
                .append(getString(R.string.agreement_privacy))
                .setForegroundColor(ContextCompat.getColor(this,R.color.color_3E94E5))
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
        mBinding.tvAgreement.setText(sp.create());
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        mBinding.btnSave.setOnClickListener(v -> {
            // The checks run in order, name first and then ID. The first failure shows a toast and
            // stops, so checkAuth only runs with a non-empty name and an ID that passes
            // isIDCard18.
            if (mBinding.etName.length() == 0) {
                ToastUtils.showShort("请输入真实姓名");
                return;
            }
            // isIDCard18 accepts only the 18-character ID form, so a 15-digit number is rejected
            // here.
            if (!RegexUtils.isIDCard18(mBinding.etIdcard.getText().toString().trim())) {
                ToastUtils.showShort("身份证号码不正确");
                return;
            }

            checkAuth();
        });

        mBinding.two.setOnClickListener(v -> {
            // Opens the VIP page URL held by the cached user, both before and after verification.
            RouterUtils.open(  UserInfoCache.getUserBean().getVipUrl() );
        });
    }
    /**
     * A field initializer, so the watcher already exists when setViewData attaches it to the three
     * fields.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // For example, name "A" with an empty ID leaves the button disabled; typing one ID
            // character enables it.
            mBinding.btnSave.setEnabled(mBinding.etName.length() > 0 && mBinding.etIdcard.length() > 0);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the result screen. Any non-zero flag,
        // such as the 1 set in checkAuth, triggers the fetch.
        if (UserInfoCache.getUserBean().getIsUserAuthen()!=0)
        getCurAuth();
    }


    private void getCurAuth() {
        Observable<String> observable =
                HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(MineApiService.class).getUserAuth(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                AuthInfoBean authInfoBean = new Gson().fromJson(data, AuthInfoBean.class);
                // Only a 200 reply locks the form. It disables the inputs, shows the verified
                // state, and hides the agreement line and the save button.
                if (authInfoBean.getStatus() == 200) {
                    mBinding.etPhone.setEnabled(false);
                    mBinding.etName.setEnabled(false);
                    mBinding.etIdcard.setEnabled(false);
                    mBinding.ivAuthState.setVisibility(View.VISIBLE);
                    mBinding.tvAuthState.setVisibility(View.VISIBLE);
                    mBinding.tvAgreement.setVisibility(View.GONE);
                    mBinding.btnSave.setVisibility(View.GONE);

                    mBinding.etPhone.setText(authInfoBean.getObj().getPhone());
                    // Name and ID go into the hints, not the text, so the disabled fields show
                    // them as hint text. The phone is set as real text.
                    mBinding.etName.setHint(authInfoBean.getObj().getHintName());
                    mBinding.etIdcard.setHint(RegexComUtil.idHide(authInfoBean.getObj().getIdNumber()));

                    // The labels switch to the VIP wording; tapping two still opens the same VIP
                    // URL.
                    mBinding.one.setText("已获得“VIP特权”，");
                    mBinding.two.setText("查看VIP特权 >");
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    private void checkAuth() {
        // Name and ID are trimmed. The phone comes from the cached user, not from etPhone.
        HashMap<String, Object> params = new HashMap<>();
        params.put("idNumber", mBinding.etIdcard.getText().toString().trim());
        params.put("name", mBinding.etName.getText().toString().trim());
        params.put("phone", UserInfoCache.getUserBean().getPhone());
        Observable<String> observable =
                HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ApiAuthService.class).userAuth(RequestUtil.getHeaders(),params);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                AuthBean registerBean = new Gson().fromJson(data, AuthBean.class);
                if (registerBean.getStatus() == 200) {
                    // Setting the cached flag to 1 makes later onResume calls fetch and show the
                    // stored verification.
                    UserInfoCache.getUserBean().setIsUserAuthen(1);
                    // Opening the result screen with a request code starts it for a result, and
                    // success is signalled by the "auth_state" extra.
                    ARouter.getInstance().build("/auth/result/message")
                            .withBoolean("auth_state", true)
                            .navigation(AuthRealNameAuthenticationActivity.this, REQUEST_AUTH_MESSAGE);
                }else{
                    // On any non-200 status the server message is shown as a toast and the form
                    // stays editable.
                    ToastUtils.showShort(registerBean.getMsg());
                }
            }
            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On the return, onActivityResult runs before onResume. Because the flag is already 1,
        // onResume calls getCurAuth a second time after this one.
        switch (resultCode) {
            case Activity.RESULT_OK:
                getCurAuth();
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean checkData(Bundle viewModel) {
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.auth_real_name_authentication_activity;
    }
}
