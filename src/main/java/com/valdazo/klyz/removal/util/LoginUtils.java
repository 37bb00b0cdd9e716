package com.valdazo.klyz.removal.util;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.cache.UserInfoCache;

/**
 * The login gate of the live/shop screens: the cached login state, and the login page.
 */
public class LoginUtils {

    public static boolean isLogin() {
        return UserInfoCache.hasLogin();
    }

    public static void showLogin(Context context) {
        ARouter.getInstance().build("/login/path").navigation(context);
    }
}
