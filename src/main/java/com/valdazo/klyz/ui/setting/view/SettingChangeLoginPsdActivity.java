/*
 * Lets a signed-in user change the login password. Three edit texts cache their text in fields and
 * recolour their underlines, and eye icons toggle each field's input type. The submit button runs
 * myPersonal, which re-reads the fields, checks them locally, then posts the AES-encrypted old and
 * new passwords with the cached user's phone as JSON. A reply with status 200 logs the user out,
 * opens the home route and starts the login screen. The server message is toasted either way.
 */
package com.valdazo.klyz.ui.setting.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.ComTextWatcher;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.SettingChangeLoginPsdActivityBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.login.view.LoginActivity;
import com.valdazo.klyz.ui.mine.bean.MineBean;
import com.valdazo.klyz.ui.mine.http.MineApiService;
import com.valdazo.klyz.utils.AESUtils;
import com.valdazo.klyz.utils.cache.AppUserCacheUtils;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Other screens pass this path string to ARouter.build to reach this screen, so changing it breaks
 * those callers.
 */
@Route(path = "/setting/change/login/psd/path")
public class SettingChangeLoginPsdActivity extends BaseBindingBaseActivity<SettingChangeLoginPsdActivityBinding> {

    /**
     * Latest text of each edit text, set by that field's watcher. The submit button's enabling
     * reads these, while myPersonal reads the edit texts directly.
     */
    private String oldPsd = "";
    private String newPsd = "";
    private String reInputNewPsd = "";
    /**
     * Each flag starts true and is flipped by its icon's click handler, which picks the icon and
     * input type from the flag's current value.
     */
    private boolean isOldPsdHidden = true;
    private boolean isNewPsdHidden = true;
    private boolean isReInputPsdHidden = true;


    /**
     * Used only by isMatch through Pattern.matches, so it has to match the whole string, not just
     * a part of it.
     */
    String regex = "^.*(?=.{8,16})(?=.*\\\\d)(?=.*[A-Z])(?=.*[a-z])(?=.*[!@#$%^&*?\\\\(\\\\)]).*$";

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("");
        //修改登录密码 【旧密码】
        mBinding.etOldPsd.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                oldPsd = s.toString();
                // An empty field gets the light underline colour and any text gets the darker one,
                // so the line shows which fields are filled.
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.lineOldPsd.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_F3F3F3));
                } else {
                    mBinding.lineOldPsd.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_969697));
                }
            }
        });

        //修改登录密码 【新密码】
        mBinding.etNewPsd.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                newPsd = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.lineNewPsd.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_F3F3F3));
                } else {
                    mBinding.lineNewPsd.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.color_969697));
                }
            }
        });

        //修改登录密码 【重复输入新密码】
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

                // This check exists only in the repeat field's watcher. The button is enabled when
                // the repeat field changes while the other two already hold text; filling the
                // repeat field first leaves the button as it was until that field is edited again.
                if (!TextUtils.isEmpty(newPsd) && !TextUtils.isEmpty(oldPsd) && !TextUtils.isEmpty(reInputNewPsd)) {
                    mBinding.tvConfirmSubmit.setBackground(getResources().getDrawable(R.drawable.login_btn_press));
                    mBinding.tvConfirmSubmit.setEnabled(true);
                }
            }
        });

        //修改登录密码【确定】
        mBinding.tvConfirmSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All validation and the request happen in myPersonal; the click itself does no
                // checks.
                myPersonal();
            }
        });

        //修改登录密码【忘记密码】
        mBinding.tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the reset-password route; this activity is not finished, so it stays
                // underneath.
                ARouter.getInstance().build("/setting/reset/psd/path").navigation();
            }
        });


        //修改登录密码【旧密码 显隐】
        mBinding.ivOldPsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and swaps both the icon and the field's input type, so
                // the three always change together.
                if (isOldPsdHidden) {
                    isOldPsdHidden = false;
                    mBinding.ivOldPsd.setImageResource(R.drawable.setting_login_psd_hide_icon);
                    mBinding.etOldPsd.setInputType(0X00000081);
                } else {
                    isOldPsdHidden = true;
                    mBinding.ivOldPsd.setImageResource(R.drawable.setting_login_psd_show_icon);
                    mBinding.etOldPsd.setInputType(0X00000090);
                }
            }
        });

        //修改登录密码【新密码 显隐】
        mBinding.ivNewPsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNewPsdHidden) {
                    isNewPsdHidden = false;
                    mBinding.ivNewPsd.setImageResource(R.drawable.setting_login_psd_hide_icon);
                    mBinding.etNewPsd.setInputType(0X00000081);
                } else {
                    isNewPsdHidden = true;
                    mBinding.ivNewPsd.setImageResource(R.drawable.setting_login_psd_show_icon);
                    mBinding.etNewPsd.setInputType(0X00000090);
                }
            }
        });

        //修改登录密码【新密码 显隐】
        mBinding.ivNewPsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNewPsdHidden) {
                    isNewPsdHidden = false;
                    mBinding.ivNewPsd.setImageResource(R.drawable.setting_login_psd_hide_icon);
                    mBinding.etNewPsd.setInputType(0X00000081);
                } else {
                    isNewPsdHidden = true;
                    mBinding.ivNewPsd.setImageResource(R.drawable.setting_login_psd_show_icon);
                    mBinding.etNewPsd.setInputType(0X00000090);
                }
            }
        });


        //修改登录密码【重复输入新密码 显隐】
        mBinding.ivReInputNewPsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the other fields, driven by its own flag so each field's
                // visibility changes on its own.
                if (isReInputPsdHidden) {
                    isReInputPsdHidden = false;
                    mBinding.ivReInputNewPsd.setImageResource(R.drawable.setting_login_psd_hide_icon);
                    mBinding.etReInputNewPsd.setInputType(0X00000081);
                } else {
                    isReInputPsdHidden = true;
                    mBinding.ivReInputNewPsd.setImageResource(R.drawable.setting_login_psd_show_icon);
                    mBinding.etReInputNewPsd.setInputType(0X00000090);
                }
            }
        });
    }

    @Override
    protected int requestLayoutId() {
        // The generated binding for this layout supplies every mBinding view used in setViewData.
        return R.layout.setting_change_login_psd_activity;
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        // Always true, so the screen opens whatever the starting Bundle holds.
        return true;
    }


    /**
     * 修改密码接口
     */
    public void myPersonal() {
        // The values are read from the edit texts and trimmed, not taken from the cached fields,
        // so surrounding spaces are dropped before every check and before encryption.
        String new_pass = mBinding.etNewPsd.getText().toString().trim();
        String old_pass = mBinding.etOldPsd.getText().toString().trim();
        String re_pass = mBinding.etReInputNewPsd.getText().toString().trim();
        // The checks run in this order and stop at the first failure, so only one toast shows. For
        // example, new and repeat both "abc" pass here, then fail the length check because 3 is
        // below 8.
        if (!new_pass.equals(re_pass)) {
            ToastBaseUtil.showMessage("两次输入的新密码不一致");
            return;
        }
        //验证新密码位数
        if (!(new_pass.length() >= 8 && new_pass.length() <= 16)) {
            ToastBaseUtil.showMessage("请输入8-16位密码");
            return;
        }

        // Compared after trimming, so an old " Abc12345 " and a new "Abc12345" count as the same.
        if (new_pass.equals(old_pass)) {
            ToastBaseUtil.showMessage("新密码和旧密码一样");
            return;
        }

        // A true result from isMatch rejects the password with this toast.
        if (isMatch(new_pass)) {
            ToastBaseUtil.showMessage("请输入8-16位数字字母组合密码");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // Both passwords go through AESUtils before entering the body, and the phone is read from
        // the user bean held by UserInfoCache.
        params.put("newPassword", AESUtils.encrypt(new_pass));
        params.put("oldPassword", AESUtils.encrypt(old_pass));
        params.put("phone", UserInfoCache.getUserBean().getPhone());
        // The map is turned into JSON and sent as the body with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(params));

        // The request is aimed at Constant.baseUrl8080 and carries the common headers from
        // RequestUtil.
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(MineApiService.class)
                .updatePasswordApi(RequestUtil.getHeaders(),requestBody);

        // The reply arrives as a raw string and is parsed into MineBean here.
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                MineBean bean = new Gson().fromJson(response, MineBean.class);
                // Only status 200 counts as success. Cached login data is cleared first, then the
                // home route opens with switchTab 2, and the login screen starts in a new task
                // with the "from" and "exit" extras.
                if (bean.getStatus() == 200) {
                    AppUserCacheUtils.loginOut();
                    //清空数据跳回登录页面
                    ARouter.getInstance().build("/main/home/path").withInt("switchTab", 2).navigation();
                    Intent i = new Intent(SettingChangeLoginPsdActivity.this, LoginActivity.class);
                    i.putExtra("from", "push");
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("exit", "exit");
                    startActivity(i);
                }
                // Runs for every parsed reply, so the server's message shows on success and on
                // rejection alike.
                ToastUtils.showShort(bean.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /***
     * 判断字符串是否匹配 regex
     * @param str
     * @return
     */
    private boolean isMatch(String str) {
        // Returns false for null or empty input without running the pattern; for example, "" gives
        // false.
        return str != null && str.length() > 0 && Pattern.matches(regex, str);
    }
}
