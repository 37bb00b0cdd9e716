/*
 * Main settings screen: it shows the cache size and app version, routes each row to its
 * sub-screen, clears the cache and logs the user out. Cache clearing runs on a background thread,
 * which reports CLEAN_SUC or CLEAN_FAIL to a Handler. The Handler ends loading, shows a toast and
 * re-reads the cache size. Logout goes through a confirmation dialog that finishes this screen,
 * clears the login, and opens the home route with switchTab set to 2.
 */
package com.valdazo.klyz.ui.setting.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.arouter.interceptor.LoginNavigationCallbackImpl;
import com.belnoto.common.utils.ToastBaseUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.SettingActivityBinding;
import com.valdazo.klyz.removal.im.activity.ChatActivity;
import com.valdazo.klyz.ui.product.dialog.ProductDetailHintDialog;
import com.valdazo.klyz.utils.AppVersionUtil;
import com.valdazo.klyz.utils.DataCleanManager;
import com.valdazo.klyz.utils.cache.AppUserCacheUtils;
import com.tencent.bugly.beta.Beta;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;

@Route(path = "/setting/path")
public class SettingActivity extends BaseBindingBaseActivity<SettingActivityBinding> {

    /**
     * These are the message codes sent from the clearing thread to handler. Only these two are
     * handled; any other what value is ignored.
     */
    private final int CLEAN_SUC = 1001, CLEAN_FAIL = 1002;

    /**
     * The Handler is created without an explicit Looper as an activity field, so it binds to the
     * main thread's looper. That is why handleMessage can touch views.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CLEAN_SUC:
                    // Both outcomes end loading and re-measure the cache, so the displayed size
                    // reflects whatever the clean actually removed.
                    finishLoading();
                    ToastBaseUtil.showMessage("清除成功");
                    getAppCache();
                    break;
                case CLEAN_FAIL:
                    finishLoading();
                    ToastBaseUtil.showMessage("清除失败");
                    getAppCache();
                    break;
            }

        }
    };


    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle(getString(R.string.setting));
        try {
            // If measuring throws, 0.00MB is shown instead of leaving the field blank; getAppCache
            // repeats this after each clean.
            String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            mBinding.tvCache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.tvCache.setText("0.00MB");
        }
        mBinding.tvVersion.setText(String.format("v%s", AppVersionUtil.getVersionName(this)));
        //消息提醒
        mBinding.layoutMessageRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this row passes LoginNavigationCallbackImpl as the navigation callback; the
                // other rows navigate without one.
                ARouter.getInstance().build("/setting/message/remind/path")
                        .navigation(getActivityContext(), new LoginNavigationCallbackImpl());
            }
        });
        //账户安全
        mBinding.layoutAccountSafe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/setting/account/safe/path").navigation();
            }
        });
        //我的地址
        mBinding.layoutAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/mine/shipping/address/list").navigation();
            }
        });
        //黑名单
        mBinding.layoutBlackList.setVisibility(View.GONE);
        mBinding.layoutBlackList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastBaseUtil.showMessage("黑名单");
            }
        });
        //清除缓存
        mBinding.layoutCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanCacheManager();
            }
        });
        //版本
        mBinding.layoutVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bugly Beta performs the upgrade check and any prompt that follows it.
                Beta.checkUpgrade();
            }
        });
        //关于我们
        mBinding.layoutAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/setting/about/us/path").navigation();
            }
        });
        //联系客服
        mBinding.layoutCallService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores 1 under key mark in the isGroup preference file before opening a
                // one-to-one chat with ID "32" titled as customer service.
                SpUtils.put(getActivityContext(), "isGroup", "mark", 1);
                ChatActivity.startC2CChat(getActivityContext(), "32", "联系客服");
            }
        });
        //退出登录
        mBinding.tvExitLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
    }

    /**
     * 清除app缓存
     */
    private void cleanCacheManager() {
        // Cleaning runs off the main thread, and its result reaches the views only through
        // handler.sendMessage.
        new Thread() {
            @Override
            public void run() {
                Message msg = new Message();
                try {
                    DataCleanManager.cleanInternalCache(SettingActivity.this);
                    msg.what = CLEAN_SUC;
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.what = CLEAN_FAIL;
                }
                // Sent on both the success and failure paths, so the Handler always receives
                // exactly one result per clean.
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * 获取app 缓存
     */
    private void getAppCache() {
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            mBinding.tvCache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.tvCache.setText("0.00MB");
        }
    }

    /**
     * The dialog is built on a fresh fragment transaction from the support fragment manager. Only
     * onAgree is handled, so any other choice takes no action here.
     */
    private void showExitDialog() {
        ProductDetailHintDialog.DialogBuilder builder = new ProductDetailHintDialog.DialogBuilder();
        builder.build(getSupportFM().beginTransaction());
        builder.setData("提示", "是否确认退出？", "确定");
        builder.setCallBack(new ProductDetailHintDialog.OnDialogClickListener() {
            @Override
            public void onAgree() {
                // The order is: finish this screen, clear the stored login through loginOut, then
                // open the home route on tab 2.
                finish();
                AppUserCacheUtils.loginOut();
                ARouter.getInstance().build("/main/home/path")
                        .withInt("switchTab",2)
                        .navigation();
            }
        });
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        // Always accepts, since this screen reads no input data.
        return true;
    }

    /**
     * 返回对应 Activity 或 Fragment 的 layout id
     */
    @Override
    protected int requestLayoutId() {
        return R.layout.setting_activity;
    }
}
