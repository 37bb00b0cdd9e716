package com.valdazo.klyz.ui.web.jsinterface;

import android.app.Activity;

import com.belnoto.common.utils.JsonCommonUtil;
import com.valdazo.klyz.utils.router.RouterUtils;

/**
 * The page's bindEventName call: {"eventName": target} opens the app page (route or link) it names; the web
 * page reloads when the user comes back.
 */
public class BindEventNameJsInterFace {
    public static void bindEventName(Activity activity, String json) {
        Event event = JsonCommonUtil.fromJson(json, Event.class);
        if (event != null && event.eventName != null && !event.eventName.isEmpty()) {
            RouterUtils.open(event.eventName);
        }
    }

    private static class Event {
        String eventName;
    }
}
