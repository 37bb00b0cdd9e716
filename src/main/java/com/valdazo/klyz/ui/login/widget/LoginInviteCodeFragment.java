/*
 * Invite-code step of login, shown as an MVP fragment whose presenter holds the phone and the
 * login type. On display, the field is prefilled from the cached invite code, the close icon is
 * hidden and a right-hand title action opens the login-password settings screen. Next posts the
 * code and phone as JSON directly through HttpManager rather than through the presenter. Back
 * returns either to one-key registration or to phone entry, depending on presenter.loginType, and
 * the registerSuccess view callback finishes the host activity.
 */
package com.valdazo.klyz.ui.login.widget;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.ComTextWatcher;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindingMvpFragment;
import com.blankj.utilcode.util.KeyboardUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.DialogLoginInputInviteCodeBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.ui.login.contract.LoginInviteCodeContract;
import com.valdazo.klyz.ui.login.http.LoginApiService;
import com.valdazo.klyz.ui.login.interf.SwitchHomeFuc;
import com.valdazo.klyz.ui.login.presenter.LoginInviteCodePresenter;
import com.valdazo.klyz.ui.login.view.LoginActivity;
import com.valdazo.klyz.ui.setting.view.SettingLoginPsdActivity;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 邀请码
 */
public class LoginInviteCodeFragment extends BaseBindingMvpFragment<LoginInviteCodePresenter,
        DialogLoginInputInviteCodeBinding> implements LoginInviteCodeContract.IView {


    /**
     * Sets no arguments; the data this screen needs is read from the presenter and from
     * UserInfoCache.
     */
    public static LoginInviteCodeFragment getInstance() {
        LoginInviteCodeFragment fragment = new LoginInviteCodeFragment();
        return fragment;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        init();
    }

    private void init() {
        // The title bar shows its right text action and hides the close icon, so the user leaves
        // through back or that action.
        mBinding.include.tvRightName.setVisibility(View.VISIBLE);
        mBinding.include.ivClose.setVisibility(View.GONE);
        // Prefills only when a cached code exists, then moves the cursor to the length of the
        // trimmed text.
        if (!TextUtils.isEmpty(UserInfoCache.getInviteCode())) {
            mBinding.etInviteCode.setText("" + UserInfoCache.getInviteCode());
            mBinding.etInviteCode.setSelection(mBinding.etInviteCode.getText().toString().trim().length());
        }
        mBinding.include.tvTitle.setText("请输入邀请码");
        initInviteCodeListener();
    }

    /**
     * 邀请码
     */
    private void initInviteCodeListener() {
        mBinding.etInviteCode.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The check icon and the enabled state follow only whether the raw text is empty.
                // For example, "  " shows the icon and enables Next, but the click handler trims
                // it to empty and shows a toast instead of sending.
                if (TextUtils.isEmpty(s)) {
                    mBinding.tvNextStep.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.login_btn_normal));
                    mBinding.tvNextStep.setEnabled(false);
                    mBinding.ivVerificationOkIcon.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.tvNextStep.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.login_btn_press));
                    mBinding.tvNextStep.setEnabled(true);
                    mBinding.ivVerificationOkIcon.setVisibility(View.VISIBLE);
                }
            }
        });

        mBinding.tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = mBinding.etInviteCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastBaseUtil.showMessage("请输入正确的邀请码");
                    return;
                }
                // The phone comes from the presenter, so it must be set there before this step is
                // used.
                codeLogin(presenter.phone, code);
            }
        });
        mBinding.include.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivityContext() instanceof LoginActivity) {

                    // loginType 1 hides the keyboard and returns to one-key registration; any
                    // other value goes back to phone entry with the same phone. Both paths run
                    // only when the host is a LoginActivity.
                    if (presenter.loginType == 1) {
                        KeyboardUtils.hideSoftInput(getActivityContext());
                        ((SwitchHomeFuc) getActivityContext()).onOneKeyLoginRegister();
                    } else {
                        ((SwitchHomeFuc) getActivityContext()).onChangeLoginByPhoneListener(presenter.phone);
                    }

                }
            }
        });
        mBinding.include.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(getActivityContext());
                if (getActivityContext() instanceof LoginActivity) {
                    ((SwitchHomeFuc) getActivityContext()).onCloseListener();
                }
            }
        });
        mBinding.include.tvRightName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the phone to the password settings screen and finishes the host activity.
                Intent intent = new Intent(getActivityContext(), SettingLoginPsdActivity.class);
                intent.putExtra("phone", presenter.phone);
                startActivity(intent);
                getActivityContext().finish();
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mBinding.etInviteCode.setFocusable(true);
        mBinding.etInviteCode.setFocusableInTouchMode(true);
        mBinding.etInviteCode.requestFocus();
        KeyboardUtils.showSoftInput(mBinding.etInviteCode);
    }

    @Override
    public void registerSuccess(int loginType) {
        getActivityContext().finish();
    }

    /**
     * 提交邀请码
     */
    private void codeLogin(String phone, String recomNo) {
        // The body is a JSON object with two keys, recomNo holding the invite code and phone
        // holding the number. For example, code "AB12" and phone "123" give
        // {"recomNo":"AB12","phone":"123"}, with the key order left to HashMap.
        Map<String, Object> map = new HashMap<>();
        map.put("recomNo", recomNo);
        map.put("phone", phone);
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(json, new Gson().toJson(map));
        // Sent through reqRecomSystem on Constant.baseUrl8080 with the shared headers from
        // RequestUtil.
        Observable<String> stringObservable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080).getApiService(LoginApiService.class)
                .reqRecomSystem(RequestUtil.getHeaders(), body);
        // The success callback is empty, so success does not change the screen or call
        // registerSuccess. A failure shows its message.
        HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                // The failure's error message is shown as a toast; nothing else on screen changes.
                ToastBaseUtil.showMessage(errorMessage);
            }
        });
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.dialog_login_input_invite_code;
    }
}
