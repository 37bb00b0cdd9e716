/*
 * Shows a third-party splash ad in a full-screen container. initView asks QuadsSDKManager to draw
 * the ad into the bound FrameLayout. The callback sends the user to the home route when the ad is
 * skipped, its countdown ends, it times out or it fails. Showing and clicking only write a log, so
 * the screen stays until one of those four ending events arrives.
 */
package com.valdazo.klyz.removal.other.activity;

import android.util.Log;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.welvaria.show.QuadsSDKManager;
import com.welvaria.show.callback.OnScreenAdCallback;

/**
 *    第三方广告页
 */
@Route(path = "/other/third/party/advertising")
public class AdOtherActivity extends BaseActivity {
    /**
     * Container the SDK draws the splash ad into; AdOtherActivity_ViewBinding assigns it.
     */
    @BindView(R.id.view)
    FrameLayout view;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad_other;
    }

    @Override
    protected void initView() {
        // The callback methods that navigate all go through intentMainActivity, so every ending
        // path leaves this screen in the same way.
        QuadsSDKManager.getInstance().showSplashScreenAd(this, view, new OnScreenAdCallback() {
            @Override
            public void onAdTimeSkip(String code) {
                Log.e("appdebug","跳过");
                intentMainActivity();
            }

            @Override
            public void onAdTimeOver(String code) {
                Log.e("appdebug","倒计时结束");
                intentMainActivity();
            }

            @Override
            public void onAdTimeOut(String code, String msg) {
                Log.e("appdebug","onAdTimeOut"+msg);
                intentMainActivity();
            }

            @Override
            public void onAdError(String code, String errorCode, String errorMsg) {
                Log.e("appdebug","code--onAdError---="+errorCode+" ,msg="+errorMsg);
                intentMainActivity();
            }

            @Override
            public void onAdShow(String code) {
                Log.e("appdebug","开屏广告显示成功");
            }

            @Override
            public void onAdClicked(String code) {
                Log.e("appdebug","开屏广告被点击");
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * Opens home and then finishes, so this ad screen does not stay below home in the back stack.
     */
    private void intentMainActivity() {
        RouterUtils.open("/main/home/path");
        finish();
    }
}
