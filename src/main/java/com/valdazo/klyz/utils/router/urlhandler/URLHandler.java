package com.valdazo.klyz.utils.router.urlhandler;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens web (http/https) targets of the router in the app's web page (/base/web/path, extra "url").
 */
public class URLHandler {

    private static final URLHandler INSTANCE = new URLHandler();

    public static URLHandler getInstance() {
        return INSTANCE;
    }

    public void openURL(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ARouter.getInstance().build("/base/web/path").withString("url", url).navigation();
    }
}
