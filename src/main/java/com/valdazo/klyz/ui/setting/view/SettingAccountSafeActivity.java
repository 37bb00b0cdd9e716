/*
 * Account-security screen. On setup it prepares Taobao trade parameters, requests the Taobao
 * authorization info, and shows the cached phone and real name. It also wires rows to the identity
 * check, login-password change, pay-password and Taobao authorization screens. The network
 * response fills authorizeUrl asynchronously, and the authorization row does nothing until that
 * URL is non-empty. After a successful Taobao login through AlibcLogin, the URL opens in
 * TbVerfiyWebActivity with the user nick as its title.
 */
package com.valdazo.klyz.ui.setting.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.api.HttpFunc;
import com.belnoto.common.http.api.RetrofitUtils;
import com.belnoto.common.http.api.RxHelper;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.api.ApiResourcesService;
import com.valdazo.klyz.databinding.SettingAccountSafeActivityBinding;
import com.valdazo.klyz.removal.video.impl.OperationStateImpl;
import com.valdazo.klyz.ui.mine.view.PayPsdActivity;
import com.valdazo.klyz.ui.taohua.bean.CheckAuthBean;
import com.valdazo.klyz.ui.web.TbVerfiyWebActivity;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/setting/account/safe/path")
public class SettingAccountSafeActivity extends BaseBindingBaseActivity<SettingAccountSafeActivityBinding> {

    /**
     * Stays empty until the tbAuthorizeInfo response arrives. If the request fails or returns no
     * URL, it stays empty and the authorization row ignores taps.
     */
    private String authorizeUrl = "";

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("账户安全");
        initAliTrade();
        //查询淘宝授权信息
        tbAuthorizeInfo();
        // Appending "" means a missing cached phone shows as the text null instead of passing null
        // to setText.
        mBinding.tvPhone.setText(UserInfoCache.getUserBean().getPhone()+"");
        mBinding.layoutIdentity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new OperationStateImpl().getCurAuth(SettingAccountSafeActivity.this);
            }
        });
        mBinding.layoutResetPsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修改登录密码
                ARouter.getInstance().build("/setting/change/login/psd/path").navigation();
            }
        });
        mBinding.layoutTBAuthorization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard covers taps made before the authorization URL has loaded or when none
                // was returned.
                if(!TextUtils.isEmpty(authorizeUrl)) {
                    showTaobaoAuthority();
                }
            }
        });
        mBinding.layoutPayPsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingAccountSafeActivity.this, PayPsdActivity.class);
                startActivity(intent);
            }
        });

        // The real name is written only when non-empty, so users without one keep the layout's
        // default text.
        if(!TextUtils.isEmpty(UserInfoCache.getUserBean().getRealName())) {
            mBinding.tvRealName.setText(UserInfoCache.getUserBean().getRealName()+"");
        }
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    /**
     * 返回对应 Activity 或 Fragment 的 layout id
     */
    @Override
    protected int requestLayoutId() {
        return R.layout.setting_account_safe_activity;
    }

    /******************淘宝授权********************/
    AlibcShowParams showParams;
    AlibcTaokeParams taokeParams;
    private Map<String, String> exParams;
    private void initAliTrade() {
        showParams = new AlibcShowParams();
        //设置页面打开方式
        showParams.setOpenType(OpenType.Native);
        //设置打开的客户端类型
        showParams.setClientType("taobao");
        //设置页面打开的回退地址
        showParams.setBackUrl("alisdk://");
        //原生打开失败时跳转H5
        showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
        //taokeParams, 包含淘客打点参数pid等扩展参数. pid格式为: mm_  xxx  _ xxx   _ xxx
        taokeParams = new AlibcTaokeParams("","","");
        taokeParams.setPid("YOUR_TAOKE_PID");
        taokeParams.setAdzoneid("YOUR_ADZONE_ID");
        taokeParams.extraParams = new HashMap<>();
        taokeParams.extraParams.put("taokeAppkey", "YOUR_TAOKE_APP_KEY");
    }
    /**
     * A Taobao login is required first. Only on success is the web page opened, with the user nick
     * as the title extra and authorizeUrl as the url extra; a login failure leaves the screen
     * unchanged.
     */
    private void showTaobaoAuthority(){
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
                startActivity(new Intent(getActivityContext(), TbVerfiyWebActivity.class)
                .putExtra("title", userNick).putExtra("url", authorizeUrl));
            }

            @Override
            public void onFailure(int code, String msg) {
                //登录失败时不处理
            }
        });

    }
    //检查是否授权
    private void tbAuthorizeInfo() {
        // The request sends the argument "0" and keeps only the authorize URL from the response.
        // There is no error override here, so a failed request leaves authorizeUrl as it was. The
        // subscription is handed to addDisposable rather than kept in a field.
        addDisposable(RetrofitUtils.getInstance()
                .get(ApiResourcesService.class)
                .tbAuthorizeInfo("0")
                .compose(RxHelper.applySchedulers())
                .subscribeWith(new HttpFunc<CheckAuthBean>() {
                    @Override
                    public void onNext(CheckAuthBean bean) {
                        super.onNext(bean);
                        authorizeUrl = bean.getAuthorizeUrl();
                    }
                }));
    }
}
