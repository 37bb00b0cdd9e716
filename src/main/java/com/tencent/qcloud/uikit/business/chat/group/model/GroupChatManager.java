package com.tencent.qcloud.uikit.business.chat.group.model;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.uikit.business.chat.model.ChatManagerKit;

/**
 * The open group chat.
 */
public class GroupChatManager extends ChatManagerKit {
    private static final GroupChatManager INSTANCE = new GroupChatManager();

    public static GroupChatManager getInstance() {
        return INSTANCE;
    }

    @Override
    protected TIMConversationType type() {
        return TIMConversationType.Group;
    }

    public void destroyGroupChat() {
        destroy();
    }
}
