/*
 * Runs the one-key login flow from a bottom-anchored activity, and falls back to the in-app login
 * layout when the auth page cannot be opened. setViewData sizes the window, hides layoutLogin and
 * calls getOneKeyLoginDialog, which applies the theme and then calls openLoginActivity. The two
 * listeners passed to OneKeyLoginManager then either show the fallback layout, finish the activity
 * or toast the result.
 */
package com.valdazo.klyz.ui.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.DialogLoginBinding;
import com.valdazo.klyz.ui.login.widget.LoginViewLayout;
import com.valdazo.klyz.utils.ConfigUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;

public class LoginOldActivity extends BaseBindingBaseActivity<DialogLoginBinding> {
    @Override
    protected int requestLayoutId() {
        return R.layout.dialog_login;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Integer division runs first, so the height is four sevenths of the app screen height
        // rounded down, e.g. 2000 px gives 2000/7 = 285, times 4 = 1140 px. Width -1 is
        // MATCH_PARENT.
        int height = ScreenUtils.getAppScreenHeight() / 7 * 4;
        params.width = -1;
        params.height = height;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);

        // The layout stays hidden while the auth page is tried; only an auth-page failure or a new
        // intent makes it visible.
        mBinding.layoutLogin.setVisibility(View.INVISIBLE);
        getOneKeyLoginDialog();

        initClickListener();
    }

    //初始化监听
    private void initClickListener() {

        mBinding.layoutLogin.setOnViewClickListener(new LoginViewLayout.OnClickListener() {
            @Override
            public void onOneKeyLoginRegister() {
                // Lets the fallback layout retry the one-key path, with the theme applied again
                // before the auth page reopens.
                getOneKeyLoginDialog();
            }



            @Override
            public void onNextStep(int type, String phone) {

            }

            @Override
            public void onCloseListener() {
               getActivityContext().finish();
            }
        });
    }

    //拉起授权页
    private void openLoginActivity() {
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                // Any code other than 1000 counts as a failure to open the auth page, so the
                // in-app layout switches to view 1 and is shown.
                if (1000 == code) {
                    Log.e("VVV", "拉起授权页成功： _code==" + code + "   _result==" + result);
                } else {
                    Log.e("VVV", "拉起授权页失败： _code==" + code + "   _result==" + result);
                    mBinding.layoutLogin.showView(1);
                    mBinding.layoutLogin.setVisibility(View.VISIBLE);
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {

                // Code 1011 finishes the activity and returns before the toast. Every other code,
                // success or failure, reaches the toast below.
                if (1011 == code) {
                    Log.e("VVV", "用户点击授权页返回： _code==" + code + "   _result==" + result);
                    getActivityContext().finish();
                    return;
                } else if (1000 == code) {
                    Log.e("VVV", "用户点击登录获取token成功： _code==" + code);
                } else {
                    Log.e("VVV", "用户点击登录获取token失败： _code==" + code + "   _result==" + result);
                }

                ToastBaseUtil.showMessage(code + "===" + result);

            }
        });
    }

    //获取一键登录授权页
    private void getOneKeyLoginDialog() {
        // The theme is set before openLoginActivity runs, so the auth page it opens uses this
        // dialog config.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.
                getDialogUiConfig(getActivityContext().getApplicationContext(), getActivityContext()), null);
        openLoginActivity();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent for this activity shows the in-app layout directly, without reopening the
        // auth page.
        mBinding.layoutLogin.setVisibility(View.VISIBLE);

    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so every finish path here plays the scale dialog animations.
        overridePendingTransition(R.anim.scale_dialog_in_anim,R.anim.scale_dialog_out_anim);

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        LogUtils.e("返回");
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
