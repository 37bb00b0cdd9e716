package com.tencent.qcloud.uikit.business.chat.c2c.model;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.uikit.business.chat.model.ChatManagerKit;

/**
 * The open one-to-one chat.
 */
public class C2CChatManager extends ChatManagerKit {
    private static final C2CChatManager INSTANCE = new C2CChatManager();

    public static C2CChatManager getInstance() {
        return INSTANCE;
    }

    @Override
    protected TIMConversationType type() {
        return TIMConversationType.C2C;
    }

    public void destroyC2CChat() {
        destroy();
    }
}
