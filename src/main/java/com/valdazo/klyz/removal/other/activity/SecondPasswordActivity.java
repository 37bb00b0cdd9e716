/*
 * Lets a signed-in user set a second-level password: it shows the masked phone number, requests an
 * SMS code through a behavior-verification helper, validates two password entries and the code,
 * and posts the new password with the code to the server. On start it asks the server for the
 * user's identity record. Status 201 opens a dialog that back and outside touches cannot close;
 * its listener is this activity, where onSureClick swaps the password form for a name-and-ID form
 * and onCancelClick closes the screen. The ID form either submits the identity data or asks for a
 * one-time token, chosen by whether idNumber is empty. idNumber is seeded from preferences and
 * overwritten by the lookup or by a successful submission. Every request goes through HttpManager
 * against Constant.baseUrl8080, with a JSON body serialized from a map.
 */
package com.valdazo.klyz.removal.other.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.other.bean.AuthTokenBean;
import com.valdazo.klyz.removal.other.bean.CertificationInfoBean;
import com.valdazo.klyz.removal.other.bean.UserAuthenticationInfo;
import com.valdazo.klyz.removal.other.dialog.CommonTipsDialog;
import com.valdazo.klyz.removal.other.impl.ChangePresentImpl;
import com.valdazo.klyz.removal.other.present.ChangePwdView;
import com.valdazo.klyz.removal.other.view.EditClearText;
import com.valdazo.klyz.removal.util.AntiShake;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.LKPrefUtil;
import com.valdazo.klyz.removal.util.TimeCountUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.util.Utils;
import com.valdazo.klyz.ui.login.bean.StatusBean;
import com.valdazo.klyz.utils.BehaviorVerificationUtils;
import com.valdazo.klyz.utils.RegexComUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.ProgressHelp;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置二级密码
 */
public class SecondPasswordActivity extends BaseActivity implements CommonTipsDialog.OnClickListener, ChangePwdView {

    /**
     * All view fields are injected by ButterKnife.bind in onCreate, so they stay null until that
     * call has run.
     */
    @BindView(com.belnoto.common.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_password2)
    EditText et_password2;
    @BindView(R.id.et_password3)
    EditText et_password3;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.btn_code)
    Button btn_code;
    @BindView(R.id.et_code)
    EditClearText et_code;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.image_see2)
    ImageView image_see2;
    @BindView(R.id.image_see3)
    ImageView image_see3;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    /**
     * Inputs of the identify form; the tv_commit branch and doOurInterface read them raw, without
     * trimming.
     */
    @BindView(R.id.et_name)
    EditClearText personName;
    @BindView(R.id.et_card_number)
    EditClearText cardNumber;
    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;
    /**
     * Root container; tapping it hides the soft keyboard, as wired in initListener.
     */
    @BindView(R.id.issall)
    LinearLayout issall;
    /**
     * defaultLayout holds the password form and identify holds the ID form. Every visibility
     * change in this class sets both together, so one is shown and the other is gone.
     */
    @BindView(R.id.defaultLayout)
    LinearLayout defaultLayout;
    @BindView(R.id.identify)
    LinearLayout identify;
    /**
     * This holds the trimmed input only after btn_commit validation has passed. updateCipher sends
     * whatever it holds; the token path calls it only once a value was captured.
     */
    private String newPassword = "";
    private String confirmPassword = "";
    private boolean isShowPwd2 = false;//第1次输入的密码是否显示默认：不显示
    private boolean isShowPwd3 = false;//第2次输入的密码是否显示默认：不显示
    private String from;
    Intent intent;
    ChangePresentImpl changePresent;
    Map<String, Object> map;
    /**
     * Cached phone of the logged-in user. The SMS code is requested for this number, and
     * updateCipher sends it again as "phone".
     */
    String phone;
    /**
     * Created in initVer; its listener handles the outcome of the code request made from the
     * btn_code branch.
     */
    private BehaviorVerificationUtils bvUtils;
    /**
     * Filled from the "obj" of a status-200 reply in getAliFaceToken, together with ticketId
     * below.
     */
    private String biz;
    private String ticketId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_password;
    }

    @Override
    protected void initView() {
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears any system UI flags on the decor view and
        // the status and navigation bars show normally.
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_VISIBLE;
        decorView.setSystemUiVisibility(option);
        // Any non-empty "from" extra replaces the title with the set-password string; an empty or
        // missing extra keeps the layout's own title.
        from = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(from)) {
            tvTitleName.setText(AppContext.getContext().getString(R.string.str_spa_set_two_psd));
        }
        // The presenter receives this activity as its ChangePwdView; the matching callbacks sit at
        // the end of the class.
        changePresent = new ChangePresentImpl(this);
        map = new HashMap<>();
        phone = UserInfoCache.getUserBean().getPhone();
        // Only an 11-character number is masked by RegexComUtil.phoneNoHide and shown. An empty
        // number or one of any other length leaves tv_phone as the layout defines it, while the
        // unmasked value is still used for requests.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {

            String s = RegexComUtil.phoneNoHide(phone);
            tv_phone.setText(s);
        }

        // Seeded from the "identification" preference, which doOurInterface writes after a
        // successful submission. The empty default applies when nothing was saved, and
        // getExamineInfo may overwrite the value once its reply arrives.
        idNumber = LKPrefUtil.getString("identification","");

        defaultLayout.setVisibility(View.VISIBLE);
        identify.setVisibility(View.GONE);
        // initVer has to run before any btn_code click, because that branch calls bvUtils without
        // a null check. getExamineInfo then starts the identity lookup asynchronously.
        initVer();
        getExamineInfo();
    }

    /**
     * Wires the SMS-code result handler. Only status "200" maps to 0, which toasts success and
     * runs a countdown on btn_code of 60 * 1000 ms with a 1000 ms tick, using the resend label.
     * Any other status, e.g. "500", stays at -1 and shows the server msg. The status must be
     * non-null, since a switch on a null String throws NullPointerException.
     */
    private void initVer() {
        bvUtils = new BehaviorVerificationUtils(this);
        bvUtils.setVerificationListener(new BehaviorVerificationUtils.VerificationListener() {
            @Override
            public void onSuccess(StatusBean statusBean) {
                String status = statusBean.getStatus();
                int rescode = -1;
                switch (status) {
                    case "200":
                        rescode = 0;
                        break;
                }
                switch (rescode) {
                    case 0:
                        ToastUtils.showShort(AppContext.getContext().getString(R.string.str_bpa_code_send_success_look));

                        TimeCountUtil.countDown(SecondPasswordActivity.this, btn_code, 60 * 1000, 1000,AppContext.getContext().getString(R.string.str_bpa_again_get_code));
                        break;
                    default:
                        ToastUtils.showShort(statusBean.getMsg());
                        break;
                }
            }

            @Override
            public void loginSuccess(String phone) {

            }
        });
    }

    @Override
    protected void initListener() {
        issall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped view's window token is used, so the keyboard closes for whichever
                // field of this window holds focus.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
    }

    /**
     * 返回用户的身份验证信息
     */
    private void getExamineInfo() {
        // The lookup sends only userId with the shared request headers. Status "200" maps to 0:
        // idNumber takes obj's idNumber and the password form is shown. "201" maps to 1 and opens
        // the identity dialog. Any other status shows the server msg through showErrorCode. A
        // transport failure reaches the empty onFailure and leaves the screen as initView set it.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoCache.getUserBean().getId());
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<UserAuthenticationInfo> examine = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .getExamineInfo(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(
                examine,
                new SimpleObserver<UserAuthenticationInfo>() {
                    @Override
                    public void onSuccess(UserAuthenticationInfo response) {
                        String status = response.getStatus();
                        int rescode = -1;
                        switch (status) {
                            case "200":
                                rescode = 0;
                                break;
                            case "201":
                                rescode = 1;
                                break;
                        }
                        switch (rescode) {
                            case 0:
                                UserAuthenticationInfo.ObjBean objBean = response.getObj();
                                idNumber = objBean.getIdNumber();
                                defaultLayout.setVisibility(View.VISIBLE);
                                identify.setVisibility(View.GONE);
                                break;
                            case 1:
                                //打开未身份验证的弹框
                                showTipDialog();
                                break;
                            default:
                                ToastUtils.showErrorCode(response.getMsg());
                                break;

                        }
                    }

                    @Override
                    public void onFailure(int errorType, String errorMessage) {
                    }
                });
    }

    private void showTipDialog() {
        // The dialog is centered; after show it cannot be closed by back or by an outside touch,
        // so the user leaves it only through the listener set next, which is this activity.
        CommonTipsDialog commonTipsDialog = new CommonTipsDialog(this, 1F
                , Gravity.CENTER, AppContext.getContext().getString(R.string.str_spa_you_no_rz_now));
        commonTipsDialog.show();
        commonTipsDialog.setCancelable(false);
        commonTipsDialog.setCanceledOnTouchOutside(false);
        commonTipsDialog.mListener = this;
    }

    /**
     * 提交用户验证信息
     */
    private void doOurInterface() {
        // Sends "id" as an empty string, the raw name and ID text, and userId. On status "200" the
        // screen toasts success and returns to the password form. Any other status shows the
        // server msg, and transport failures are silent.
        Map<String, Object> map = new HashMap<>();
        map.put("id", "");
        map.put("name", personName.getText().toString());
        map.put("idNumber", cardNumber.getText().toString());
        map.put("userId", UserInfoCache.getUserBean().getId());
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<CertificationInfoBean> certification = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .examine(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(
                certification,
                new ProgressObserver<CertificationInfoBean>(this) {
                    @Override
                    public void onSuccess(CertificationInfoBean response) {
                        if (response.getStatus().equals("200")) {
                            ToastUtils.showShort(AppContext.getContext().getString(R.string.str_pexa_audit_success));
                            defaultLayout.setVisibility(View.VISIBLE);
                            identify.setVisibility(View.GONE);
                            // Later code only tests idNumber for emptiness. Saving it under
                            // "identification" makes the next initView start with idNumber set, so
                            // tv_commit then takes the token path.
                            idNumber = "123";
                            //保存身份证信息的标识
                            LKPrefUtil.putString("identification",idNumber);
                        } else {
                            ToastUtils.showErrorCode(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int errorType, String errorMessage) {

                    }
                });
    }
    /**
     * Empty means no identity is on record for this screen. Both tv_commit and getPermission
     * branch on it.
     */
    private String idNumber;
    /**
     * If storage write, storage read or camera is not granted, all three are requested under code
     * 101, and the answer arrives in onRequestPermissionsResult. With all three granted, the auth
     * token is fetched only when idNumber is empty.
     */
    private void getPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
        } else {
            if (TextUtils.isEmpty(idNumber)) {
                getAliFaceToken2();
            }
        }
    }

    /**
     * 获取支付宝一次性令牌接口
     */
    public void getAliFaceToken(){
        // Unlike the lookup, this body is wrapped by RequestUtil.getRequestData and sent without
        // the header map. The reply is parsed as raw JSON. getString throws JSONException when
        // "status", "msg" or an obj key is missing, and the catch only prints it, so such a reply
        // changes nothing. Status "201" maps to 1, but like any non-200 value it only shows msg.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoCache.getUserBean().getId());
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> secondPasswordInfo = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .getSecondToken(body);
        HttpManager.get().subscriber(
                secondPasswordInfo,
                new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String status = jsonObject.getString("status");
                            String msg = jsonObject.getString("msg");
                            int rescode = -1;
                            switch (status) {
                                case "200":
                                    rescode = 0;
                                    break;
                                case "201":
                                    rescode = 1;
                                    break;
                            }
                            switch (rescode) {
                                case 0:
                                    // Example:
                                    // {"status":"200","msg":"ok","obj":{"biz":"b","ticketId":"t","token":"k"}}
                                    // stores b and t in the fields before the password check
                                    // below; the local token is read but kept nowhere.
                                    JSONObject obj = jsonObject.getJSONObject("obj");

                                    biz = obj.getString("biz");
                                    ticketId = obj.getString("ticketId");
                                    String token = obj.getString("token");

                                    if (!TextUtils.isEmpty(newPassword)) {
                                        updateCipher();
                                    }

                                    break;
                                default:
                                    ToastUtils.showErrorCode(msg);
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(int errorType, String errorMessage) {

                    }
                });

    }

    /**
     * 获取支付宝一次性令牌接口
     */
    public void getAliFaceToken2() {
        // Uses the same wrapped body as getAliFaceToken, but the reply is a typed AuthTokenBean.
        // Status "200" with a non-empty obj hands obj to startFaceAuthentication. "-1" maps to 1
        // yet shares the empty default with every other status, so nothing is shown. The catch of
        // Exception also absorbs a NullPointerException from a null status.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoCache.getUserBean().getId());
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<AuthTokenBean> secondPasswordInfo = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .getAuthToken(body);
        HttpManager.get().subscriber(
                secondPasswordInfo,
                new SimpleObserver<AuthTokenBean>() {
                    @Override
                    public void onSuccess(AuthTokenBean response) {
                        try {
                            String status = response.getStatus();
                            int rescode = -1;
                            switch (status) {
                                case "200":
                                    rescode = 0;
                                    break;
                                case "-1":
                                    rescode = 1;
                                    break;
                            }
                            switch (rescode) {
                                case 0:
                                    if (!TextUtils.isEmpty(response.getObj())) {
                                        //调用实名认证
                                        startFaceAuthentication(response.getObj());
                                    }
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(int errorType, String errorMessage) {

                    }
                });

    }

    /**
     * 实名认证方法
     */
    public void startFaceAuthentication(String token){
       ProgressHelp.get().dismissDialog();
    }

    @OnClick({R.id.btn_code, R.id.btn_commit, R.id.image_see2, R.id.image_see3, R.id.iv_left, R.id.tv_commit, com.belnoto.common.R.id.iv_back
    })
    public void onViewClicked(View view) {
        // AntiShake.check takes the view id; when it returns true the click is dropped before any
        // branch runs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_code:
                // 获取手机验证码
                if (!TextUtils.isEmpty(phone) && RegexUtils.isMobileSimple(phone)) {
                    bvUtils.customVerity(phone, "2", "", "");
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_bpa_tel_not_empty));
                    return;
                } else if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_bpa_input_right_tel));
                }
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                break;
            case com.belnoto.common.R.id.iv_back:
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_commit:
                // Checks run in this order and stop at the first failure: empty password,
                // Utils.checkPassword, equality with the confirmation, then an empty code. Both
                // passwords are trimmed first, so "abc12345 " and "abc12345" count as equal.
                String pwd = et_password2.getText().toString().trim();//密码
                String confirmPwd = et_password3.getText().toString().trim();//确认密码
                String code = et_code.getText().toString();//验证码
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_spa_input_new_psd));
                    return;
                }

                if (!Utils.checkPassword(pwd)) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_spa_input_eight_psd));
                    return;
                }

                if (!pwd.equals(confirmPwd)) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_gpd_psd_no_equal));
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_spa_input_code));
                    return;
                }
                newPassword = pwd;
                confirmPassword = confirmPwd;
                //走网络修改二级密码接口
                updateCipher();
                break;

            case R.id.image_see2:
                // Each eye toggle flips its flag, switches between the masked and plain
                // transformation, swaps the icon, and puts the cursor back at the end of the text.
                if (isShowPwd2) {
                    isShowPwd2 = false;
                    et_password2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    image_see2.setImageResource(R.mipmap.eye_close);
                    et_password2.setSelection(et_password2.getText().toString().length());//设置光标
                } else {
                    isShowPwd2 = true;
                    et_password2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    image_see2.setImageResource(R.mipmap.eye);
                    et_password2.setSelection(et_password2.getText().toString().length());//设置光标
                }
                break;
            case R.id.image_see3:
                if (isShowPwd3) {
                    isShowPwd3 = false;
                    et_password3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    image_see3.setImageResource(R.mipmap.eye_close);
                    et_password3.setSelection(et_password3.getText().toString().length());//设置光标

                } else {
                    isShowPwd3 = true;
                    et_password3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    image_see3.setImageResource(R.mipmap.eye);
                    et_password3.setSelection(et_password3.getText().toString().length());//设置光标
                }
                break;
            case R.id.tv_commit:
                {
                    // The name only has to be non-empty, and the card must pass
                    // RegexUtils.isIDCard18. Neither is trimmed, so a trailing space fails the
                    // card check.
                    String name = personName.getText().toString();
                    String card = cardNumber.getText().toString();
                    if (name.isEmpty()) {
                        ToastUtils.showShort(AppContext.getContext().getString(R.string.name_hint));
                        return;
                    }

                    if (card.isEmpty() || !RegexUtils.isIDCard18(card)) {
                        ToastUtils.showShort(AppContext.getContext().getString(R.string.str_eea_input_right_person_code));
                        return;
                    }
                    // With no identity recorded, the name and ID are submitted. Otherwise the
                    // one-time token is fetched, and on status 200 that path calls updateCipher
                    // once a password was captured.
                    if (TextUtils.isEmpty(idNumber)){
                        doOurInterface();
                    }else {
                        getAliFaceToken();
                    }
                }
                break;

        }
    }

    /**
     * 修改二级密码接口
     */
    private void updateCipher() {

        // Builds the change request from newPassword, the cached phone and the code trimmed
        // straight from et_code. "biz" and "ticketId" go out as empty strings, and the shared
        // headers are attached.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserInfoCache.getUserBean().getId());
        map.put("cipher", newPassword);
        map.put("biz", "");
        map.put("ticketId", "");
        map.put("phone", phone);
        map.put("checkNum", et_code.getText().toString().trim());

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<String> secondPasswordInfo = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .updateCipher(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(
                secondPasswordInfo,
                new ProgressObserver<String>(this) {
                    @Override
                    public void onSuccess(String response) {

                        try {
                            // Status "200" toasts success and closes the screen. "201" maps to 1
                            // and, like any other value, shows msg through showErrorCode; for
                            // example {"status":"201","msg":"x"} gives rescode 1 and an error
                            // toast. A reply lacking "status" or "msg" throws JSONException, which
                            // is only printed, so the screen stays open with no message.
                            JSONObject jsonObject = new JSONObject(response);
                            String status = jsonObject.getString("status");
                            String msg = jsonObject.getString("msg");
                            int rescode = -1;
                            switch (status) {
                                case "200":
                                    rescode = 0;
                                    break;
                                case "201":
                                    rescode = 1;
                                    break;
                            }
                            switch (rescode) {
                                case 0:
                                    ToastUtils.showShort(AppContext.getContext().getString(R.string.str_spa_change_success));
                                    finish();
                                    break;
                                default:
                                    ToastUtils.showErrorCode(msg);
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(int errorType, String errorMessage) {

                    }
                });

    }

    /**
     * 权限获取限制
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 101 from getPermission is handled, and only grantResults[0] is tested,
        // which is the camera result given the order of the request array. A denial or an empty
        // result array toasts and closes the screen.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                TextUtils.isEmpty(idNumber);
            } else {
                ToastUtils.showShort(AppContext.getContext().getString(R.string.str_spa_qx_refuse));
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onSureClick() {
        // Reached from the identity dialog: hides the password form and shows the ID form, where
        // the user enters name and card for tv_commit.
        defaultLayout.setVisibility(View.GONE);
        identify.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCancelClick() {
        // Cancelling the identity dialog closes the screen.
        finish();
    }

    /**
     * 发送验证码
     */
    @Override
    public void successCode(StatusBean status) {
        // "200" maps to 0 and repeats the success toast and 60-second countdown used in initVer.
        // "-1" and "-2" set 3 and fall through to the break, so they, like every other status,
        // show the server msg.
        Log.i("code", status.toString());

        String statusId = status.getStatus();
        int rescode = -1;
        switch (statusId) {
            case "200":
                rescode = 0;
                break;
            case "-1":
            case "-2":
                rescode = 3;
            default:
                break;
        }
        switch (rescode) {
            case 0:
                ToastUtils.showShort(AppContext.getContext().getString(R.string.str_bpa_code_send_success_look));
                TimeCountUtil.countDown(SecondPasswordActivity.this, btn_code, 60 * 1000, 1000,AppContext.getContext().getString(R.string.str_bpa_again_get_code));
                break;

            default:
                ToastUtils.showShort(status.getMsg());
                break;
        }
    }

    @Override
    public void successCheckPhone(StatusBean response) {
        // Only "200" closes the screen. Every other status, including "-1" and "-2", shows the
        // fixed str_bpa_code_not_pp_tel text instead of the server msg.
        Log.i("code", response.toString());
        String status = response.getStatus();
        int rescode = -1;
        switch (status) {
            case "200":
                rescode = 0;
                break;
            case "-1":
            case "-2":
                rescode = 3;
            default:
                break;
        }
        switch (rescode) {
            case 0:
                finish();
                break;
            default:
                ToastUtils.showShort(AppContext.getContext().getString(R.string.str_bpa_code_not_pp_tel));
                break;
        }
    }

    @Override
    public void error(String throwable) {
        // Errors reported through ChangePwdView are only logged; no toast appears.
        Log.e("error", "verifyCode:" + throwable);
    }

    @Override
    public void commitPwd(StatusBean response) {

    }
}
