/*
 * Keeps one shared AppIM that starts the IM UI kit and signs the cached user into it. init stores
 * the context, then runs SDK setup and customConfig only in the main process, and then calls login
 * in every process. Because customConfig runs before login, the forced-offline handlers are
 * registered before the user signs in. The stored context is later used by the forced-offline
 * handler to start LoginActivity, so init must have run before that handler can fire.
 */
package com.valdazo.klyz.removal;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.login.view.LoginActivity;
import com.valdazo.klyz.utils.cache.AppUserCacheUtils;
import com.tencent.imsdk.TIMGroupSettings;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.session.SessionWrapper;
import com.tencent.qcloud.uikit.BaseUIKitConfigs;
import com.tencent.qcloud.uikit.IMEventListener;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.tencent.qcloud.uikit.common.utils.UIUtils;

public class AppIM {
    /**
     * 腾讯云 IM SDKAppID
     */
    private static final int IM_SDK_APP_ID = 0;

    public static AppIM appIM;
    private Context context;

    /**
     * Creates the instance lazily on the first call and returns the same object afterwards; its
     * context stays null until init is called.
     */
    public static AppIM getInstance() {
        if (appIM == null) {
            appIM = new AppIM();
        }
        return appIM;
    }


    /**
     * 登录
     */
    public void login() {
        // The user id and the IM signature must both be present; if either is missing, login is
        // skipped and no callback runs.
        if (!TextUtils.isEmpty(UserInfoCache.getUserBean().getId()) && !TextUtils.isEmpty(UserInfoCache.getUserBean().getUserImSig())) {
            TUIKit.login(UserInfoCache.getUserBean().getId(), UserInfoCache.getUserBean().getUserImSig(), new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    // Failures are only logged and not retried, so signing in again needs another
                    // login call.
                    Log.e("imlogin fail", errMsg);
                }
            });
        }
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        this.context = context;
        // SDK setup and listener registration are limited to the main process, but the login call
        // below still runs in other processes.
        if (SessionWrapper.isMainProcess(context)) {
            TUIKit.init(context, IM_SDK_APP_ID, BaseUIKitConfigs.getDefaultConfigs());
            customConfig();
        }
        login();
    }

    /**
     * 监听回调
     */
    private void customConfig() {
        if (TUIKit.getBaseConfigs() != null) {
            TUIKit.getBaseConfigs().setIMEventListener(new IMEventListener() {
                @Override
                public void onForceOffline() {
                    // This UI kit handler only shows a toast; session cleanup is done in the user
                    // status listener below.
                    UIUtils.toastLongMessage(UIUtils.getStr(R.string.logined));
                }
            });

            TIMGroupSettings timGroupSettings = new TIMGroupSettings();
            TIMGroupSettings.Options groupInfoOpt = new TIMGroupSettings.Options();
            // The flag value and the custom tags choose which group profile fields these options
            // request; both tag spellings are requested.
            groupInfoOpt.setFlags(0x5004);
            groupInfoOpt.addCustomTag("group_name");
            groupInfoOpt.addCustomTag("groupName");
            timGroupSettings.setGroupInfoOptions(groupInfoOpt);
            TIMGroupSettings.Options groupMemberInfoOpt = new TIMGroupSettings.Options();
            groupMemberInfoOpt.setFlags(0x28);
            groupMemberInfoOpt.addCustomTag("nickname");
            groupMemberInfoOpt.addCustomTag("icon");
            timGroupSettings.setMemberInfoOptions(groupMemberInfoOpt);
            TIMUserConfig userConfig = new TIMUserConfig();
            userConfig.setUserStatusListener(new TIMUserStatusListener() {
                @Override
                public void onForceOffline() {
                    // On forced offline the cached user is cleared, the home screen opens on tab
                    // index 2, and the login screen starts on top with from=push and exit=exit
                    // extras.
                    UIUtils.toastLongMessage(UIUtils.getStr(R.string.logined));
                    AppUserCacheUtils.loginOut();
                    ARouter.getInstance().build("/main/home/path").withInt("switchTab", 2).navigation();
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("from", "push");
                    // FLAG_ACTIVITY_NEW_TASK is needed because the stored context may be an
                    // application context rather than an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("exit", "exit");
                    context.startActivity(intent);
                }

                @Override
                public void onUserSigExpired() {
                }
            });
            TIMManager.getInstance().setUserConfig(userConfig);
        }
    }
}
