/*
 * Lets the user set a login password for a phone number and then signs them into the IM service.
 * The two password fields each have a watcher that copies the text into loginPsd or
 * confirmLoginPsd and calls dede, which enables the submit button and colours the complexity hint.
 * On submit, the length and equality checks run first; SetPassword then posts both AES-encrypted
 * passwords, the phone and the cached invite code as JSON. A 200 response leads to loginIM and
 * then setnickname, and each branch that ends that chain saves the returned user with its token to
 * UserInfoCache and finishes the activity.
 */
package com.valdazo.klyz.ui.setting.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.ComTextWatcher;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.SettingLoginPsdActivityBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.ui.login.bean.Userinfor;
import com.valdazo.klyz.ui.login.http.LoginApiService;
import com.valdazo.klyz.utils.AESUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@Route(path = "/setting/login/psd/path")
public class SettingLoginPsdActivity extends BaseBindingBaseActivity<SettingLoginPsdActivityBinding> {
    /**
     * Account the password is set for: the "phone" intent extra, or the cached user's phone when
     * the extra is null or empty.
     */
    private String phone;
    /**
     * Mirrors of the two fields, written by the text watchers before dede runs so dede always sees
     * the current text.
     */
    private String loginPsd = "", confirmLoginPsd = "";
    /**
     * Accepts 8 to 16 letters, digits or non-word characters; each of the four lookaheads rejects
     * a string lacking one class, so uppercase, lowercase, digit and non-word character are all
     * required. Example: "Abcdefg1!" matches, while "abcdefg1!" fails the lookahead that has no
     * uppercase.
     */
    String regex = "^(?![A-Za-z0-9]+$)(?![a-z0-9\\W]+$)(?![A-Za-z\\W]+$)(?![A-Z0-9\\W]+$)[a-zA-Z0-9\\W]{8,16}$";


    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.frame_base_white)
                .navigationBarEnable(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected boolean isToolBarEnable() {
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        // An empty extra falls through to the cached user, so UserInfoCache must already hold a
        // user in that case.
        phone = getIntent().getStringExtra("phone");
        if (TextUtils.isEmpty(phone)) {
            phone = UserInfoCache.getUserBean().getPhone();
        }
        mBinding.includeTitle.tvRightName.setVisibility(View.INVISIBLE);
        mBinding.includeTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivityContext().finish();

            }
        });
        mBinding.includeTitle.tvRightName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivityContext().finish();
                ToastBaseUtil.showMessage("跳过");
            }
        });
        mBinding.tvConfirmSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mLoginPsd = mBinding.etLoginPsd.getText().toString();
                String mConfirmLoginPsd = mBinding.etConfirmLoginPsd.getText().toString();
                // Submit checks only the 8 to 16 length and that both fields are equal; the regex
                // rule affects only the hint colour in dede.
                if (mLoginPsd.length()<8||mLoginPsd.length()>16) {
                    ToastBaseUtil.showMessage("请输入8-16位密码");
                } else if (!mLoginPsd.equals(mConfirmLoginPsd)) {
                    ToastBaseUtil.showMessage("密码不一致");
                } else {
                        // Passes the confirmation first, matching SetPassword's parameter order
                        // (confirm, then login).
                        SetPassword(mConfirmLoginPsd, mLoginPsd);
                }

            }
        });
        mBinding.etLoginPsd.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The field is updated before dede so the button state and hint reflect the text
                // just typed.
                loginPsd = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.lineLoginPsd.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_F3F3F3));
                } else {
                    mBinding.lineLoginPsd.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_969697));
                }
                dede();
            }
        });
        mBinding.etConfirmLoginPsd.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                confirmLoginPsd = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.lineConfirmLoginPsd.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_F3F3F3));
                } else {
                    mBinding.lineConfirmLoginPsd.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_969697));
                }
                dede();
            }
        });
    }

    /**
     * Enables submit only when both fields are non-empty, then colours the hint FF773A while the
     * first password is non-empty but fails the regex, and 7B7B7B otherwise. Example: "abc" turns
     * the hint FF773A, and an empty field keeps it 7B7B7B.
     */
    private void dede() {
        if (!TextUtils.isEmpty(loginPsd) && !TextUtils.isEmpty(confirmLoginPsd)) {
            mBinding.tvConfirmSubmit.setEnabled(true);
            mBinding.tvConfirmSubmit.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.login_btn_press));
        } else {
            mBinding.tvConfirmSubmit.setEnabled(false);
            mBinding.tvConfirmSubmit.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.login_btn_normal));
        }
        if (inputSamePassword()) {
            mBinding.tvLoginPsdHint.setTextColor(ContextCompat.getColor(this, R.color.color_FF773A));
        } else {
            mBinding.tvLoginPsdHint.setTextColor(ContextCompat.getColor(this, R.color.color_7B7B7B));
        }
    }

    //密码不为空且不符合复杂度规则时返回 true
    private boolean inputSamePassword() {
        // An empty field counts as not violating the rule, so the hint is not highlighted before
        // typing starts.
        if (TextUtils.isEmpty(loginPsd)) return false;
        return !isMatch(loginPsd);
    }

    /**
     * Pattern.matches needs the whole string to match, so a valid part inside a longer string does
     * not pass.
     */
    private boolean isMatch(String targetStr) {
        return targetStr != null &&
                targetStr.length() > 0 &&
                Pattern.matches(regex, targetStr);
    }

    private void SetPassword(String confirmLoginPsd_, String loginPsd_) {
        Map<String, Object> m = new HashMap<>();

        m.put("phone", phone);
        m.put("recomNo", UserInfoCache.getInviteCode());
        // Both values are encrypted separately with AESUtils; the server receives the confirmation
        // as againPassword and the password as userPassword.
        m.put("againPassword", AESUtils.encrypt(confirmLoginPsd_));
        m.put("userPassword", AESUtils.encrypt(loginPsd_));
        // The map is serialised with Gson and sent as a UTF-8 JSON body.
        RequestBody bodys = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(m));

        // Request goes to the baseUrl8080 host with the common headers from RequestUtil.
        Observable mVideoHomeDataObservable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LoginApiService.class).savePassword(RequestUtil.getHeaders(), bodys);
        HttpManager.get().subscriber(mVideoHomeDataObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    Userinfor userinfor = new Gson().fromJson(data, Userinfor.class);
                    // Only status 200 clears the cached invite code and starts the IM login; the
                    // server message is shown for any status that parses. A parse error is caught
                    // and printed, so no toast appears then.
                    if (userinfor.getStatus() == 200) {
                        UserInfoCache.setInviteCode("");
                        loginIM(userinfor);
                    }
                    ToastBaseUtil.showMessage(userinfor.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailure(int code, String error) {

            }
        });

    }

    /**
     * If the IM login fails, the user is still cached, the error is shown and the activity closes.
     * Otherwise finishing happens at the end of the profile update.
     */
    private void loginIM(Userinfor userinfor) {
        // Logs into TUIKit with the user id and IM signature from the password response.
        TUIKit.login(userinfor.getObj().getUser().getId(), userinfor.getObj().getUser().getUserImSig(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                setnickname(userinfor);

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // The token sits on obj, not on the user, so it is copied onto the user before
                // saving so the cached user carries it.
                userinfor.getObj().getUser().setToken(userinfor.getObj().getToken());
                UserInfoCache.saveUserInfo(userinfor.getObj().getUser());
                ToastBaseUtil.showMessage(errMsg);
                finish();
            }
        });
    }

    public void setnickname(Userinfor userinfor) {
        HashMap<String, Object> profile = new HashMap<>();
        // Pushes the account's nickname and photo to the IM profile and sets friend requests to
        // need confirmation.
        profile.put("Tag_Profile_IM_Nick", userinfor.getObj().getUser().getNickname());
        profile.put("Tag_Profile_IM_Image", userinfor.getObj().getUser().getPhoto());
        profile.put("Tag_Profile_IM_AllowType", "AllowType_Type_NeedConfirm");
        TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // Both callbacks store the same chat preferences and user, so a failed profile
                // update still completes the login and closes the screen.
                SpUtils.put(SettingLoginPsdActivity.this, "chat" ,"userIcon", userinfor.getObj().getUser().getPhoto());
                SpUtils.put(SettingLoginPsdActivity.this, "chat","nickName", userinfor.getObj().getUser().getNickname());
                userinfor.getObj().getUser().setToken(userinfor.getObj().getToken());
                UserInfoCache.saveUserInfo(userinfor.getObj().getUser());
                finish();

            }

            @Override
            public void onSuccess() {
                SpUtils.put(SettingLoginPsdActivity.this,"chat", "userIcon", userinfor.getObj().getUser().getPhoto());
                SpUtils.put(SettingLoginPsdActivity.this,"chat", "nickName", userinfor.getObj().getUser().getNickname());
                userinfor.getObj().getUser().setToken(userinfor.getObj().getToken());
                UserInfoCache.saveUserInfo(userinfor.getObj().getUser());
                finish();

            }
        });
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.setting_login_psd_activity;
    }
}
