package com.tencent.qcloud.uikit.operation.message;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

/**
 * Carries out kit requests: "model_session"/"delete" removes the one-to-one conversation with the given user.
 */
public class UIKitRequestDispatcher {
    private static final UIKitRequestDispatcher INSTANCE = new UIKitRequestDispatcher();

    public static UIKitRequestDispatcher getInstance() {
        return INSTANCE;
    }

    public Object dispatchRequest(UIKitRequest request) {
        if ("model_session".equals(request.getModel()) && "delete".equals(request.getAction())) {
            return TIMManager.getInstance().deleteConversation(TIMConversationType.C2C, String.valueOf(request.getRequest()));
        }
        return null;
    }
}
