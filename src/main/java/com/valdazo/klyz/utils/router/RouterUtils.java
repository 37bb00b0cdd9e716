package com.valdazo.klyz.utils.router;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoto.common.utils.AppActivityManager;
import com.valdazo.klyz.utils.router.urlhandler.URLHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.MapUtils;

/**
 * @Function:路由使用类
 */
public class RouterUtils {

    /**
     * An empty or null target is ignored; otherwise it is opened with no title.
     */
    public static void open(String target) {
        if (TextUtils.isEmpty(target)) {
            return;
        }
        open(target, null);
    }

    /**
     * The target is trimmed, and a blank title is left out of the map.
     */
    public static void open(String target, String title) {
        Map<String, Object> map = new HashMap<>();
        target = target.trim();
        map.put("target", target);
        if (title != null && title.trim().length() > 0) {
            map.put("title", title);
        }
        open(map);
    }


    public static void open(Map<String, Object> parame) {
        // A request code of 0 is used when none is given.
        open(parame, 0);
    }


    public static void open(Map<String, Object> parame, int requestCode) {
        boolean isIntercepter = false;
        if (parame == null) {
            return;
        }
        String open = MapUtils.getString(parame, "target");
        if (TextUtils.isEmpty(open)) {
            return;
        }
        //解析拦截信息
        if (open.startsWith("http") && (open.contains("hasCert") || open.contains("hasLogin") || open.contains("hasVip"))) {
            isIntercepter = RouterInterceptUtils.getInstance().isIntercepter(open, true);
            if (isIntercepter) {
                return;
            }
        }

        Uri uri = Uri.parse(open);
        //将嵌套h5截获，交给URLHandler打开
        if (uri != null && !TextUtils.isEmpty(uri.getScheme()) && uri.getScheme().startsWith("http")) {
            URLHandler.getInstance().openURL(open);
            return;
        } else if (TextUtils.isEmpty(uri.getScheme())) {
            open = "klyz" + "://" + open;
            uri = Uri.parse(open);
        }
        String path = uri.getPath();
        // The second check reads the flags through Uri query parameters, so scheme-less routes are
        // gated too.
        isIntercepter = RouterInterceptUtils.getInstance().isIntercepter(open, false);
        if (isIntercepter) {
            return;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : parame.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.isEmpty(key) || "target".equals(key)) {
                continue;
            }
            // Map values are copied by type; every key except "target" is copied.
            if (entry.getValue() instanceof Boolean) {
                bundle.putBoolean(entry.getKey(), (Boolean) entry.getValue());
            } else if (entry.getValue() instanceof Integer) {
                bundle.putInt(entry.getKey(), (Integer) entry.getValue());
            } else if (entry.getValue() instanceof Long) {
                // Long values, such as those MapDeserializerDoubleAsIntFix produces for whole
                // numbers, are stored as int. For example, 5L becomes 5, and values beyond the int
                // range are truncated.
                bundle.putInt(entry.getKey(), ((Long) entry.getValue()).intValue());
            } else if (entry.getValue() instanceof List) {
                // Any List is cast to ArrayList<String>, so another List implementation throws
                // ClassCastException.
                bundle.putStringArrayList(entry.getKey(), (ArrayList<String>) entry.getValue());
            } else {
                // Anything else is stored as its String.valueOf text, so a null value becomes
                // "null".
                bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        // Query parameters are copied after the map entries, so a query key replaces a map value
        // with the same name.
        Set<String> set = uri.getQueryParameterNames();
        for (String name : set) {
            String value = uri.getQueryParameter(name);
            // "true" and "false" become booleans; for example, ?show=true is stored with
            // putBoolean and ?id=3 as the string "3".
            if (value.equals("true") || value.equals("false")) {
                bundle.putBoolean(name, value.equals("true"));
            } else {
                bundle.putString(name, value);
            }
        }
        Activity cxt = AppActivityManager.getInstance().currentActivity();
        Postcard postcard = ARouter.getInstance().build(path).with(bundle);
        // Fills in the postcard's route data before it navigates.
        LogisticsCenter.completion(postcard);
        // Navigates from the current activity so the request code can be returned to it; the
        // shorter overloads pass 0.
        postcard.navigation(cxt, requestCode);
    }


}
