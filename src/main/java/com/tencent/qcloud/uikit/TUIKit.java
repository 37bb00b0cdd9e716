package com.tencent.qcloud.uikit;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;

/**
 * Chat kit entry: keeps the application context and the configs, and logs in to IM.
 */
public class TUIKit {
    /** IM id of the customer-service account. */
    public static String KeFuId = "kefu";
    private static Context appContext;
    private static BaseUIKitConfigs baseConfigs;

    public static void init(Context context, int sdkAppID, BaseUIKitConfigs configs) {
        appContext = context.getApplicationContext();
        baseConfigs = configs;
        TIMManager.getInstance().init(appContext, new TIMSdkConfig(sdkAppID));
    }

    public static void login(String userid, String usersig, final IUIKitCallBack callback) {
        TIMManager.getInstance().login(userid, usersig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError("TUIKit", code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }
        });
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static BaseUIKitConfigs getBaseConfigs() {
        return baseConfigs;
    }
}
