package com.tencent.qcloud.uikit.util;

import android.content.Context;

import com.belnoto.common.http.RequestUtil;

import java.util.Map;

/**
 * Headers of the chat kit's requests: the app's own (token, device, language, place).
 */
public class TuikitRequestUtil {
    private final Context context;

    public TuikitRequestUtil(Context context) {
        this.context = context;
    }

    public Map<String, String> getHeaders() {
        return RequestUtil.getHeaders();
    }
}
