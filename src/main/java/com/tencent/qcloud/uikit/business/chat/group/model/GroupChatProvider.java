package com.tencent.qcloud.uikit.business.chat.group.model;

import com.tencent.qcloud.uikit.business.chat.model.ChatProvider;

/**
 * The messages of the open group chat.
 */
public class GroupChatProvider extends ChatProvider {
}
