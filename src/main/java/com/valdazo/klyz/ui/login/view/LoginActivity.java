/*
 * Runs the login flow as a bottom dialog-style window: it starts the one-key authorization page,
 * shows a phone-entry fragment, and swaps among phone, password and verification-code fragments
 * through the SwitchHomeFuc callbacks. Each credential path posts JSON to its own endpoint, then
 * by the returned type either opens SettingLoginPsdActivity or logs into Tencent IM. After IM
 * login the profile is pushed, chat preferences are stored, and loginSuccess caches the user,
 * rebinds push aliases and closes the screen. The shared phone field and the three fragment fields
 * are set during setup and reused by later callbacks.
 */
package com.valdazo.klyz.ui.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.module.User;
import com.belnoto.common.utils.MyPushManager;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindMvpBaseActivity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.DialogNewLoginBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.video.impl.GetAndInitOssImpl;
import com.valdazo.klyz.ui.login.bean.Login;
import com.valdazo.klyz.ui.login.contract.LoginContract;
import com.valdazo.klyz.ui.login.http.LoginApiService;
import com.valdazo.klyz.ui.login.interf.SwitchHomeFuc;
import com.valdazo.klyz.ui.login.presenter.LoginPresenter;
import com.valdazo.klyz.ui.login.widget.LoginByPhoneFragment;
import com.valdazo.klyz.ui.login.widget.LoginByPhonePsdFragment;
import com.valdazo.klyz.ui.login.widget.LoginVerificationCodeFragment;
import com.valdazo.klyz.ui.setting.view.SettingLoginPsdActivity;
import com.valdazo.klyz.utils.AESUtils;
import com.valdazo.klyz.utils.ConfigUtils;
import com.valdazo.klyz.utils.cache.AppUserCacheUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.google.gson.Gson;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reached through ARouter under this path; implements both the presenter's view contract and the
 * fragment callbacks.
 */
@Route(path = "/login/path")
public class LoginActivity extends BaseBindMvpBaseActivity<LoginPresenter, DialogNewLoginBinding>
        implements LoginContract.ILoginPsdView, SwitchHomeFuc {

    /**
     * Created once in setViewData and reused on every switch, so arguments set later replace the
     * ones on the same instance.
     */
    LoginByPhoneFragment mLoginByPhoneFragment;
    LoginByPhonePsdFragment mLoginByPhonePsdFragment;
    LoginVerificationCodeFragment mLoginVerificationCodeFragment;

    @Override
    protected int requestLayoutId() {
        return R.layout.dialog_new_login;
    }

    @Override
    protected boolean isToolBarEnable() {
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);

        // Sizes the window to full width and four sevenths of the screen height, anchored at the
        // bottom; the division runs first, so a 2000 px screen gives 2000 / 7 = 285, times 4 =
        // 1140 px.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //控制dialog尺寸
        int mPopHeight = 4 * (ScreenUtils.getAppScreenHeight() / 7);
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = mPopHeight + 0;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);

        // The fragments are obtained here, before the one-key page is requested and before any
        // callback can need them.
        mLoginByPhoneFragment = LoginByPhoneFragment.getInstance();
        mLoginByPhonePsdFragment = LoginByPhonePsdFragment.getInstance();
        mLoginVerificationCodeFragment = LoginVerificationCodeFragment.getInstance();

        // Requests the one-key authorization page first; the phone fragment is placed in the
        // container only 500 ms later, by the posted runnable.
        getOneKeyLoginDialog();


        mBinding.container.postDelayed(new Runnable() {
            @Override
            public void run() {
                switchFragment(mLoginByPhoneFragment);
            }
        },500);
    }

    /**
     * Replaces whatever fragment sits in the container; commitAllowingStateLoss lets the commit
     * run even after the activity state is saved, in which case the change can be lost on restore.
     */
    public void switchFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
    }

    /***
     * 拉起登录页
     */
    private void openLoginActivity() {
        // Two listeners are passed: the first reports whether the authorization page opened, the
        // second reports what the user did on it.
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                // 1000 is the branch logged as a successful launch; only in that branch is the
                // soft keyboard hidden.
                if (1000 == code) {
                    KeyboardUtils.hideSoftInput(getActivityContext());
                    Log.e("VVV", "拉起授权页成功： _code==" + code + "   _result==" + result);
                } else {
                    Log.e("VVV", "拉起授权页失败： _code==" + code + "   _result==" + result);
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                // 1011 is logged as the user backing out of the authorization page, and it closes
                // this activity too.
                if (1011 == code) {
                    Log.e("VVV", "用户点击授权页返回： _code==" + code + "   _result==" + result);
                    getActivityContext().finish();
                } else if (1000 == code) {
                    // In this branch 1000 carries a JSON result whose token field is sent to
                    // noSenseLoginSan; a malformed result is only printed, and no login request is
                    // made.
                    Log.e("VVV", "用户点击登录获取token成功： _code==" + code);
                    //用token调用无感登录接口
                    try {
                        JSONObject json = new JSONObject(result);
                        String token = json.getString("token");
                        noSenseLoginSan(token);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e("VVV", "用户点击登录获取token失败： _code==" + code + "   _result==" + result);

                }

            }
        });
    }


    /**
     * Closes any authorization page still open, applies the dialog theme from ConfigUtils, then
     * opens the page again; used at setup and by onOneKeyLoginRegister.
     */
    private void getOneKeyLoginDialog() {
        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getDialogUiConfig(getActivityContext().getApplicationContext(), getActivityContext()), null);
        openLoginActivity();
    }

    /**
     * A new intent to this activity resets the container to the phone-entry fragment.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        switchFragment(mLoginByPhoneFragment);
    }

    /**
     * Every call to this activity's finish plays the scale dialog animations.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.scale_dialog_in_anim, R.anim.scale_dialog_out_anim);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        LogUtils.e("返回");
    }

    @Override
    public void onOneKeyLoginRegister() {
        getOneKeyLoginDialog();
    }

    @Override
    public void onCloseListener() {
        finish();
    }

    @Override
    public void onChangeLoginByVerificationCode(String phone) {
        // Passes the phone to the code fragment through its arguments, shows the fragment, then
        // clears any code left from an earlier visit.
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        mLoginVerificationCodeFragment.setArguments(bundle);
        switchFragment(mLoginVerificationCodeFragment);
        if (mLoginVerificationCodeFragment != null) {
            mLoginVerificationCodeFragment.clearVerificationCodeView();
        }

    }

    @Override
    public void onChangeLoginByPhoneListener(String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        mLoginByPhonePsdFragment.setArguments(bundle);
        switchFragment(mLoginByPhoneFragment);
    }

    @Override
    public void onLoginByPhonePsd(String phone, String password) {
        // The argument order is swapped here, because passWordLogin takes the password first.
        passWordLogin(password, phone);
    }

    /**
     * 登录成功
     *
     * @param loginType 1一键登录 2 验证码登录 3密码登录
     * @param user      用户信息
     */
    @Override
    public void loginSuccess(int loginType, User user) {
        // Only one-key login closes the authorization page here; noSenseLoginSan has already
        // closed it once on a 200 response.
        if (loginType == 1) {
            OneKeyLoginManager.getInstance().finishAuthActivity();
        }

        // The user is cached before the push alias calls, which read its id back through
        // UserInfoCache; all aliases are unbound before the new one is bound.
        AppUserCacheUtils.loginSuccess(user);
        MyPushManager.getInstance().unBindAliasAll(UserInfoCache.getUserBean().getId());
        MyPushManager.getInstance().bindAlias(UserInfoCache.getUserBean().getId());
        getActivityContext().finish();
        //清除验证码视图
        if (mLoginVerificationCodeFragment != null) {
            mLoginVerificationCodeFragment.clearVerificationCodeView();
        }
    }

    /**
     * 跳转设置登录密码界面
     */
    private void jumpSettingLoginPsd() {
        Intent intent = new Intent(getActivityContext(), SettingLoginPsdActivity.class);
        intent.putExtra("phone", phone);
        startActivity(intent);
        finish();
    }



    /**
     * Last phone used for a code login or passed to onChangeInviteCode; jumpSettingLoginPsd reads
     * it.
     */
    private String phone="";

    /**
     * Only stores the phone; the code and type arguments are not kept.
     */
    @Override
    public void onChangeInviteCode(String phone, String verificationCode, int loginType) {
        this.phone = phone;
    }

    @Override
    public void onChangeInviteCode(int loginType, String token) {

    }

    @Override
    public void onLoginByPhoneVerificationCode(String phone, String verificationCode) {
        // codeLogin takes the code first, then the phone.
        codeLogin(verificationCode,phone);
    }

    @Override
    public void hasLoginPsdByPhone(String phone) {
        // Asks the server whether this phone has a password set; the reply picks the next
        // fragment.
        phoneJudgeLogin(phone);
    }

    @Override
    public void sendMessage(String phone) {

    }

    /**
     * 验证码登录
     *
     * @param verificationCode
     */
    private void codeLogin(String verificationCode,String phone) {
        //构造请求参数
        Map<String, String> requestBodyMap = new HashMap<>();
        requestBodyMap.put("checkNum", verificationCode);
        requestBodyMap.put("phone", phone);
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(requestBodyMap));

        // Builds the messagePhoneLogin call against Constant.baseUrl8080 with the shared request
        // headers; HttpManager.subscriber runs it and delivers the raw response string.
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LoginApiService.class)
                .messagePhoneLogin(RequestUtil.getHeaders(), requestBody);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    // The raw string is parsed into Login; any exception from parsing or from
                    // reading its fields is caught below and only printed, leaving the screen
                    // unchanged.
                    Login baseResponse = new Gson().fromJson(response, Login.class);
                    if (baseResponse.getStatus() == 200) {
                        //1：登录IM  2、3：跳转设置登录密码界面
                        LoginActivity.this.phone = phone;
                        // Type 1 goes on to IM login tagged code; types 2 and 3 open
                        // SettingLoginPsdActivity with the phone from the response and close this
                        // screen; any other type does nothing.
                        switch (baseResponse.getObj().getType()) {
                            case 1:
                                loginIM("code",baseResponse);
                                break;
                            case 3:
                            case 2:
                                Intent intent = new Intent(getActivityContext(), SettingLoginPsdActivity.class);
                                intent.putExtra("phone", baseResponse.getObj().getPhone());
                                startActivity(intent);

                                finish();
                                break;
                        }
                    } else {
                        // A status other than 200 shows the server message as a toast.
                        ToastBaseUtil.showMessage(baseResponse.getMsg());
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

    /**
     * 密码登录
     *
     * @param password
     */
    private void passWordLogin(String password, String phone) {

        //构造请求参数
        Map<String, String> requestBodyMap = new HashMap<>();
        // The password passes through AESUtils.encrypt before it enters the JSON body; the phone
        // is sent as is.
        requestBodyMap.put("userPassword", AESUtils.encrypt(password));
        requestBodyMap.put("phone", phone);
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(requestBodyMap));

        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LoginApiService.class)
                .validateLogin(RequestUtil.getHeaders(), requestBody);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    Login baseResponse = new Gson().fromJson(response, Login.class);
                    if (baseResponse.getStatus() == 200) {
                        //1：登录IM
                        switch (baseResponse.getObj().getType()) {
                            case 1:
                                loginIM("password",baseResponse);
                                break;
                        }
                    } else {
                        ToastBaseUtil.showMessage(baseResponse.getMsg());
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

    //无感登录接口
    private void noSenseLoginSan(String token) {
        //构造请求参数
        Map<String, String> requestBodyMap = new HashMap<>();
        // The token from the authorization page is sent as tokenYan together with the app id.
        requestBodyMap.put("appId", "YOUR_SHANYAN_APP_ID");
        requestBodyMap.put("tokenYan", token);
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(requestBodyMap));

        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LoginApiService.class)
                .noSenseLoginSan(RequestUtil.getHeaders(), requestBody);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    Login baseResponse = new Gson().fromJson(response, Login.class);
                    if (baseResponse.getStatus() == 200) {
                        //1：登录IM  2、3：跳转设置登录密码界面
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                        // Types 2 and 3 open SettingLoginPsdActivity with the returned phone and
                        // then finish; type 1 goes to IM login tagged one.
                        switch (baseResponse.getObj().getType()) {
                            case 2:
                            case 3:
                                Intent intent = new Intent(getActivityContext(), SettingLoginPsdActivity.class);
                                intent.putExtra("phone", baseResponse.getObj().getPhone());
                                startActivity(intent);
                                finish();
                                break;
                            case 1:
                                loginIM("one",baseResponse);
                                break;
                        }

                    } else {
                        ToastBaseUtil.showMessage(baseResponse.getMsg());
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


    /**
     * 判断是手机号  判断已否设置登录密码
     *
     * @param phone
     */
    private void phoneJudgeLogin(String phone) {
        // The phone goes straight into the service call, not into a JSON body as in the other
        // requests.
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(LoginApiService.class)
                .phoneJudgeLogin(RequestUtil.getHeaders(), phone);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    Login baseResponse = new Gson().fromJson(response, Login.class);
                    if (baseResponse.getStatus() == 200) {
                        //2：已设置登录密码，进入密码登录；否则进入验证码登录
                        if (baseResponse.getObj().getJudgeType() == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", phone);
                            mLoginByPhonePsdFragment.setArguments(bundle);
                            switchFragment(mLoginByPhonePsdFragment);
                        } else {
                            onChangeLoginByVerificationCode(phone);
                        }

                    } else {
                        ToastBaseUtil.showMessage(baseResponse.getMsg());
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

    /**
     * Logs into Tencent IM with the user id and IM signature from the login response; the type
     * string is passed on to setnickname, where it picks the loginSuccess type.
     */
    private void loginIM(String type,Login login){
        TUIKit.login(login.getObj().getUser().getId(), login.getObj().getUser().getUserImSig(),
                new IUIKitCallBack() {

                    @Override
                    public void onSuccess(Object data) {

                        // Runs only after IM login succeeds; an IM error runs nothing further, so
                        // loginSuccess is never reached and the screen stays open.
                        GetAndInitOssImpl getAndInitOss = new GetAndInitOssImpl();
                        getAndInitOss.Putaddress();
                        setnickname(login,type);
                    }

                    @Override
                    public void onError(String module, final int errCode, final String errMsg) {
                    }

                });
    }

    /**
     * Pushes the nickname, photo and friend-request rule to the IM profile, then finishes the
     * login in both callbacks, so a failed profile update does not stop the login.
     */
    public void setnickname(Login baseResponse,String type){
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("Tag_Profile_IM_Nick", baseResponse.getObj().getUser().getNickname());//昵称
        profile.put("Tag_Profile_IM_Image", baseResponse.getObj().getUser().getPhoto());//头像地址
        profile.put("Tag_Profile_IM_AllowType", "AllowType_Type_NeedConfirm");//允许加好友方式
        TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // The session token from the response is copied onto the user before loginSuccess
                // caches it; photo, nickname and supplier id go into the chat preferences.
                baseResponse.getObj().getUser().setToken(baseResponse.getObj().getToken());
                SpUtils.put(LoginActivity.this, "chat", "userIcon", baseResponse.getObj().getUser().getPhoto());
                SpUtils.put(LoginActivity.this, "chat", "nickName", baseResponse.getObj().getUser().getNickname());
                SpUtils.put(LoginActivity.this, "chat", "shopId", baseResponse.getObj().getUser().getSupplierId());
                // Maps the tag to the type loginSuccess expects: password is 3, code is 2 and one
                // is 1; an unknown tag ends without calling loginSuccess.
                switch (type){
                    case "password":
                        loginSuccess(3, baseResponse.getObj().getUser());
                        break;
                    case "code":
                        loginSuccess(2, baseResponse.getObj().getUser());
                        break;
                    case "one":
                        loginSuccess(1, baseResponse.getObj().getUser());
                        break;
                }

            }

            @Override
            public void onSuccess() {
                // Runs the same steps as the error branch.
                baseResponse.getObj().getUser().setToken(baseResponse.getObj().getToken());
                SpUtils.put(LoginActivity.this, "chat", "userIcon", baseResponse.getObj().getUser().getPhoto());
                SpUtils.put(LoginActivity.this, "chat", "nickName", baseResponse.getObj().getUser().getNickname());
                SpUtils.put(LoginActivity.this, "chat", "shopId", baseResponse.getObj().getUser().getSupplierId());
                switch (type){
                    case "password":
                        loginSuccess(3, baseResponse.getObj().getUser());
                        break;
                    case "code":
                        loginSuccess(2, baseResponse.getObj().getUser());
                        break;
                    case "one":
                        loginSuccess(1, baseResponse.getObj().getUser());
                        break;
                }
            }
        });
    }

}
