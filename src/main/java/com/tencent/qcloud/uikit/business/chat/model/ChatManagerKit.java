package com.tencent.qcloud.uikit.business.chat.model;


import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The open chat of one kind (one-to-one or group): loads its history, sends, and takes in new messages.
 */
public abstract class ChatManagerKit implements TIMMessageListener {
    private static final int PAGE = 20;
    private TIMConversation conversation;
    private ChatProvider provider;

    protected abstract TIMConversationType type();

    public ChatProvider getProvider() {
        return provider;
    }

    /** Opens the chat with a peer and loads its latest messages. */
    public void setCurrentChat(String peer, ChatProvider provider) {
        this.provider = provider;
        conversation = TIMManager.getInstance().getConversation(type(), peer);
        TIMManager.getInstance().addMessageListener(this);
        loadOlder();
    }

    /** The page of messages before the oldest one shown. */
    public void loadOlder() {
        final ChatProvider p = provider;
        final TIMConversation conv = conversation;
        TIMMessage last = p.getDataSource().isEmpty() ? null : p.getDataSource().get(0).getTIMMessage();
        conv.getMessage(PAGE, last, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> msgs) {
                List<MessageInfo> infos = new ArrayList<>();
                for (TIMMessage m : msgs) {
                    MessageInfo info = MessageInfoUtil.TIMMessage2MessageInfo(m, type() == TIMConversationType.Group);
                    if (info != null) {
                        infos.add(0, info);
                    }
                }
                p.addOlderMessages(infos);
                conv.setReadMessage(null, null);
            }
        });
    }

    public void sendMessage(final MessageInfo message, final IUIKitCallBack callBack) {
        if (conversation == null) {
            return;
        }
        message.setSelf(true);
        message.setRead(true);
        message.setPeer(conversation.getPeer());
        message.setGroup(type() == TIMConversationType.Group);
        TIMUserProfile self = TIMFriendshipManager.getInstance().querySelfProfile();
        if (self != null) {
            message.setHeadimg(self.getFaceUrl());
        }
        message.setStatus(MessageInfo.MSG_STATUS_SENDING);
        final ChatProvider p = provider;
        p.addMessageInfo(message);
        conversation.sendMessage(message.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                message.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                p.updateMessageInfo(message);
                if (callBack != null) {
                    callBack.onError("chat", code, desc);
                }
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                message.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                message.setMsgId(msg.getMsgId());
                p.updateMessageInfo(message);
                if (callBack != null) {
                    callBack.onSuccess(p);
                }
            }
        });
    }

    @Override
    public boolean onNewMessages(final List<TIMMessage> msgs) {
        if (conversation == null) {
            return false;
        }
        for (TIMMessage m : msgs) {
            TIMConversation c = m.getConversation();
            if (c != null && c.getType() == type() && c.getPeer().equals(conversation.getPeer())) {
                MessageInfo info = MessageInfoUtil.TIMMessage2MessageInfo(m, type() == TIMConversationType.Group);
                if (info != null) {
                    provider.addMessageInfo(info);
                }
                conversation.setReadMessage(m, null);
            }
        }
        return false;
    }

    protected void destroy() {
        TIMManager.getInstance().removeMessageListener(this);
        conversation = null;
        provider = null;
    }
}
