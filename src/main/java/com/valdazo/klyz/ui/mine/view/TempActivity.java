/*
 * A debug screen whose buttons each open another screen, either by starting an activity class
 * directly or by building a router path. Most handlers are wired in setViewData. The scan button
 * and onActivityResult share request code 201, so a scan result is only handled when it returns on
 * that code.
 */
package com.valdazo.klyz.ui.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.AppActivityManager;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.blankj.utilcode.util.LogUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.data.DataServer;
import com.valdazo.klyz.databinding.TempActivityBinding;
import com.valdazo.klyz.ui.circle.view.CircleLocalBoxListActivity;
import com.valdazo.klyz.ui.product.view.ProductManageActivity;
import com.valdazo.klyz.ui.setting.view.SettingLoginPsdActivity;
import com.valdazo.klyz.ui.setting.view.SettingUserCompleteInfoActivity;
import com.valdazo.klyz.ui.setting.view.SettingUserSexActivity;
import com.valdazo.klyz.ui.vip.view.VipMainActivity;
import com.valdazo.klyz.ui.zxing.CaptureActivity;
import com.valdazo.klyz.utils.router.RouterUtils;

/**
 * 测试工具类
 */
public class TempActivity extends BaseBindingBaseActivity<TempActivityBinding> {


    String target = "art://art/product/taoke/list/path?type=";
    private double startPointLongitude =120.15 ;
    private double startPointLatitude = 30.28;
    private double endPointLongitude = 120.27;
    private double endPointLatitude = 30.17;
    private String city = "杭州2";
    private String dname="wuhan";
    @Override
    protected boolean checkData(Bundle bundle) {
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.temp_activity;
    }

    @Override
    protected void setViewData(Bundle bundle) {
        super.setViewData(bundle);
        // Forces the button container visible at runtime, whatever visibility the layout file
        // gives it.
        mBinding.layout.setVisibility(View.VISIBLE);
        mBinding.settingLoginPsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivityContext(), SettingLoginPsdActivity.class));
            }
        });
        mBinding.settingUserSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivityContext(), SettingUserSexActivity.class));
            }
        });
        mBinding.settingUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivityContext(), SettingUserCompleteInfoActivity.class));

            }
        });
        mBinding.loginOtherBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates by router path rather than by class, and applies the scale in and
                // scale out animations to the screen change.
                ARouter.getInstance().build("/login/path")
                        .withTransition(R.anim.scale_dialog_in_anim,R.anim.scale_dialog_out_anim)
                        .navigation();
            }
        });
        mBinding.circleLocalBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivityContext(),CircleLocalBoxListActivity.class));
            }
        });
        mBinding.productManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivityContext(),ProductManageActivity.class));
            }
        });
        mBinding.circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/circle/mine/list/path").navigation();

            }
        });

        mBinding.shopcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/shop/cart").navigation();
            }
        });



        mBinding.btSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The share-link button is relabelled here, at runtime. Its click goes to test(), not to
        // showShare().
        mBinding.btShareLink.setText("测试唤醒小程序");
        mBinding.btShareLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens whatever URL DataServer.getUrl() returns, through RouterUtils.
                test();
            }
        });
        mBinding.btWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mBinding.btOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the scanner and expects a result back; see onActivityResult.
                toNavigate();
            }
        });
        mBinding.btvip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses TempActivity.this instead of getActivityContext(). Both start the VIP
                // screen from this activity.
                Intent intent=new Intent(TempActivity.this,VipMainActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds a one-key share sheet and sends it to a single fixed platform. It uses the app name
     * as the title, plus fixed text, an image URL and a target URL.
     */
    public void showShare() {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(getString(R.string.app_name));
        oks.setTitleUrl("http://sharesdk.cn");
        oks.setText("我是分享文本");
        oks.setImageUrl("https://cdn.example/app-api/9.png");
        oks.setUrl("http://192.168.1.16:8081/#/payBill");
        oks.setPlatform(Wechat.NAME);
        oks.show(this);
    }

    /**
     * Hands routing to RouterUtils, so the screen that opens depends on the URL DataServer
     * supplies.
     */
    private void test() {
        RouterUtils.open(DataServer.getUrl());
    }

    private void toNavigate(){
        Intent intent = new Intent(getActivityContext(), CaptureActivity.class);
        // 201 is the request code that onActivityResult matches to recognise the scan result.
        startActivityForResult(intent, 201);
    }

    private void testVoid(){
        LogUtils.e("空");
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result on request code 201 is logged. A cancelled scan, or any other
        // request, is passed to super and otherwise ignored.
        if(Activity.RESULT_OK == resultCode && 201 == requestCode ){
            // Logs the scanned text from the "result_string" extra, along with the boolean
            // AppActivityManager reports for CaptureActivity.
            LogUtils.e("结果"+data.getStringExtra("result_string"),AppActivityManager.getInstance().hasActivity(CaptureActivity.class)+"");
        }
    }
}
