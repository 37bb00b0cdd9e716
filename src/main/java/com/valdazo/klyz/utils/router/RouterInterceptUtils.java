/*
 * Decides whether a route must be blocked because the link requires login, certification or VIP
 * and the cached user lacks it. isIntercepter reads the three flags from the URL, checks them in
 * the order login, certification, VIP, and for the first unmet one opens the login route or builds
 * a dialog and returns true. False means navigation may go ahead. One instance is created on first
 * use and shared through getInstance.
 */
package com.valdazo.klyz.utils.router;

import android.net.Uri;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.utils.AppActivityManager;
import com.valdazo.klyz.ui.mine.dialog.AuthenTipsDialog;
import com.valdazo.klyz.ui.mine.dialog.BuyVipDialog;

/**
 * 路由拦截工具类
 */

public class RouterInterceptUtils {

    private AuthenTipsDialog authenTipsDialog;

    private static RouterInterceptUtils routerIntercepterUtils;

    public static RouterInterceptUtils getInstance() {

        if (routerIntercepterUtils == null) {
            synchronized (RouterInterceptUtils.class) {
                if (routerIntercepterUtils == null) {
                    routerIntercepterUtils = new RouterInterceptUtils();
                }
            }
        }
        return routerIntercepterUtils;
    }

    public boolean isIntercepter(String url, boolean isHttp) {
        String hasLogin;
        String hasCert;
        String hasVip;
        // HTTP links are parsed by hand and return "" for a missing flag; other links use Uri,
        // which returns null instead. Either way only "1" blocks.
        if (isHttp) {
            hasLogin = getValueByName(url, "hasLogin");
            hasCert = getValueByName(url, "hasCert");
            hasVip = getValueByName(url, "hasVip");
        } else {
            Uri uri = Uri.parse(url);
            hasLogin = uri.getQueryParameter("hasLogin");
            hasCert = uri.getQueryParameter("hasCert");
            hasVip = uri.getQueryParameter("hasVip");
        }
        // A user who is already logged in passes this check even when hasLogin is "1".
        if (!UserInfoCache.hasLogin() && "1".equals(hasLogin)) {
            RouterUtils.open("/login/path");
            return true;
        }

        // The pay-money flag is checked before the plain certification flag, so a user failing
        // both is handled by this first branch.
        if ("1".equals(hasCert) && UserInfoCache.getUserBean().getIsUserAuthenPayMoney() == 0) {
            authenTipsDialog = new AuthenTipsDialog(AppActivityManager.getInstance().currentActivity(), false);
            authenTipsDialog.isShowing();
            return true;
        } else if ("1".equals(hasCert) && UserInfoCache.getUserBean().getIsUserAuthen() == 0) {
            AuthenTipsDialog dialog = new AuthenTipsDialog(AppActivityManager.getInstance().currentActivity(), true);
            dialog.showDialog();
            return true;
        }
        // Checked only after login and certification have passed.
        if ("1".equals(hasVip) && UserInfoCache.getUserBean().getIsVip() == 0) {
            BuyVipDialog dialog = new BuyVipDialog(AppActivityManager.getInstance().currentActivity());
            dialog.showDialog();
            return true;
        }
        return false;
    }

    private String getValueByName(String url, String name) {
        String result = "";
        int index = url.indexOf("?");
        String temp = url.substring(index + 1);
        String[] copy = temp.split("&");
        for (String str : copy) {
            if (str.contains(name)) {
                result = str.replace(name + "=", "");
                break;
            }
        }
        return result;
    }
}
