/*
 * Lazily created singleton around the com.igexin PushManager that remembers the context given to
 * init and uses it to bind or unbind a device alias. Alias calls made before init do nothing,
 * because both paths check mContext for null.
 */
package com.belnoto.common.utils;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.igexin.sdk.PushManager;

/**
 * 个推消息推送类，负责初始化及别名绑定、解绑
 */
public class MyPushManager {
    private static MyPushManager myPushManager;
    private Context mContext;

    public static MyPushManager getInstance() {
        // Created on the first call; after that the one instance keeps its stored context for the
        // life of the process.
        if (myPushManager == null) {
            myPushManager = new MyPushManager();
        }
        return myPushManager;
    }

    public void init(Context context) {
        mContext = context;
        PushManager.getInstance().initialize(context);
    }

    public void bindAlias(String clientId) {
        //为当前设备绑定别名
        LogUtils.i("push MyPushManager", clientId);
        if (mContext != null) {
            PushManager.getInstance().bindAlias(mContext, clientId);
        }
    }

    public void unBindAliasAll(String clientId) {
        // The "all" variant passes isSelf as false and the single variant passes true; the flag
        // reaches the SDK unchanged.
        unBindAlias(clientId, false);
    }

    public void unBindAlias(String clientId) {
        unBindAlias(clientId, true);
    }

    public void unBindAlias(String clientId, boolean isSelf) {
        if (mContext != null) {
            PushManager.getInstance().unBindAlias(mContext, clientId, isSelf);
        }
    }
}
