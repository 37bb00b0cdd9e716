/*
 * Receives Tencent IM messages and sends chat messages through one shared instance that is
 * registered as an SDK message listener. Incoming messages are sorted by conversation type and
 * element type, decoded from JSON with Gson, and passed to a single OnMessageCallback. Custom
 * elements in one-to-one chats go to c2cMessage, custom elements in the tracked group go to
 * groupMessage, and text elements from either go to pkMessage. Outgoing messages are built by
 * buildLiveMessage or buildPKC2cMessage and then sent on a background thread by sendGroupMessage
 * or sendC2CMessage. Group traffic is read only after setGroupConversation has named the group.
 */
package com.valdazo.klyz.removal.trtc.chat;

import android.text.TextUtils;
import android.util.Log;

import com.valdazo.klyz.removal.trtc.bean.ChatMesInfo;
import com.valdazo.klyz.removal.trtc.bean.PKMessage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;

import java.util.List;

public class ChatManager implements TIMMessageListener {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same receiver and group conversation.
     */
    private static ChatManager sInstance = new ChatManager();
    private String TAG = "ChatManager";
    /**
     * Only one receiver is kept, and a later setMesssageListener call replaces the earlier one.
     */
    private OnMessageCallback onNewmescallback;
    /**
     * Incoming group messages are matched against this conversation's peer. While it is null,
     * every incoming group message is dropped.
     */
    private TIMConversation mGroupConversation;

    public static ChatManager getInstance() {
        return sInstance;
    }

    /**
     * Registers this instance with the SDK and stores the receiver, so it must be called before
     * any message is delivered. removeMessageListener undoes only the registration and leaves the
     * stored receiver in place.
     */
    public void setMesssageListener(OnMessageCallback onNewmescallback) {
        TIMManager.getInstance().addMessageListener(this);
        this.onNewmescallback = onNewmescallback;
    }


    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        Log.e("ChatManager", "--------------onNewMessages");
        for (TIMMessage message : list) {
            TIMConversation conversation = message.getConversation();
            TIMConversationType type = conversation.getType();
            if (type == TIMConversationType.C2C) {
                if (message.getElementCount() == 1) {
                    TIMElemType eletype = message.getElement(0).getType();
                    if (eletype == TIMElemType.Custom) {
                        TIMCustomElem elem = (TIMCustomElem) message.getElement(0);
                        // The bytes are decoded with the platform default charset, which matches
                        // the plain getBytes() call in the build methods that produce these
                        // payloads.
                        String data = new String(elem.getData());
                        try {
                            // Unlike the group branch, there is no empty check here. Gson returns
                            // null for empty input, so c2cMessage can be called with null. Any
                            // exception, including one thrown by the receiver, is caught and only
                            // printed.
                            ChatMesInfo chatinfo = new Gson().fromJson(data, ChatMesInfo.class);
                            onNewmescallback.c2cMessage(chatinfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (eletype == TIMElemType.Text) {
                        String data = ((TIMTextElem) message.getElement(0)).getText();
                        try {
                            // Only JsonSyntaxException is caught here, so other runtime exceptions
                            // from the cast, the parse or the receiver leave onNewMessages.
                            PKMessage chatinfo = new Gson().fromJson(data, PKMessage.class);
                            onNewmescallback.pkMessage(chatinfo);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else if (type == TIMConversationType.Group) {
                // Keeps only the group chosen through setGroupConversation. For example, with the
                // tracked peer "room1", a message from group "room2" is ignored.
                if ((null != mGroupConversation)
                        && (mGroupConversation.getPeer().equals(conversation.getPeer()))) {
                    if (message.getElementCount() == 1) {
                        TIMElemType eletype = message.getElement(0).getType();
                        if (eletype == TIMElemType.Custom) {
                            try {
                                TIMCustomElem elem = (TIMCustomElem) message.getElement(0);
                                String data = new String(elem.getData());
                                // Empty payloads are skipped and a null parse result is not
                                // forwarded, so groupMessage only ever receives a decoded object.
                                if (!TextUtils.isEmpty(data)) {
                                    ChatMesInfo chatinfo = new Gson().fromJson(data, ChatMesInfo.class);
                                    if (null != chatinfo) {
                                        onNewmescallback.groupMessage(chatinfo);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("JSONException", "------" + e.getMessage());
                            }
                        }
                        else if (eletype == TIMElemType.Text) {
                            String data = ((TIMTextElem) message.getElement(0)).getText();
                            Log.e("devuser", "result==接受到的小雅啊========" + data);
                            try {
                                // Text elements in the tracked group are read as PK messages, just
                                // as in one-to-one chats, and reach the same pkMessage method.
                                PKMessage chatinfo = new Gson().fromJson(data, PKMessage.class);
                                onNewmescallback.pkMessage(chatinfo);
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Sets the group whose messages are forwarded. Passing null stops group forwarding.
     */
    public void setGroupConversation(TIMConversation mGroupConversation) {
        this.mGroupConversation = mGroupConversation;
    }

    /**
     * With a null conversation it returns without calling callBack. The synchronized lock covers
     * only filling in the message and starting the thread. The send and its callbacks happen
     * later, so two calls can still complete in either order.
     */
    public synchronized void sendGroupMessage(final TIMConversation mCurrentConversation, final MessageInfo message, final IUIKitCallBack callBack) {
        if (mCurrentConversation == null) {
            return;
        }
        message.setPeer(mCurrentConversation.getPeer());
        message.setSelf(true);
        message.setRead(true);
        message.setGroup(true);
        // If the profile cannot be read, the sender stays as the build method set it, which is the
        // login user id.
        TIMUserProfile timUserProfile = TIMFriendshipManager.getInstance().querySelfProfile();
        if (null != timUserProfile) {
            message.setFromUser(timUserProfile.getNickName());
            message.setHeadimg(timUserProfile.getFaceUrl());
        }

        // A new thread is started for each message, so the caller returns before the SDK send is
        // made.
        new Thread() {
            public void run() {
                mCurrentConversation.sendMessage(message.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.i("sendMessage", "--------->" + code + "=" + desc);
                        if (callBack != null) {
                            // The callback runs before the status is set to 3, so during onError
                            // the message still carries its earlier status. sendC2CMessage sets
                            // the status first.
                            callBack.onError(TAG, code, desc);
                        }
                        message.setStatus(3);
                    }

                    @Override
                    public void onSuccess(TIMMessage msg) {
                        Log.i("sendMessage", "---------onSuccess");
                        // Status 2 and the SDK message id are stored before callBack.onSuccess, so
                        // the receiver sees both.
                        message.setStatus(2);
                        message.setMsgId(msg.getMsgId());
                        if (callBack != null) {
                            callBack.onSuccess(message);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Follows the same flow as sendGroupMessage, but does not mark the message as a group message.
     */
    public synchronized void sendC2CMessage(final TIMConversation mCurrentConversation, final MessageInfo message, final IUIKitCallBack callBack) {
        if (mCurrentConversation == null) {
            return;
        }
        message.setSelf(true);
        message.setRead(true);
        message.setPeer(mCurrentConversation.getPeer());
        TIMUserProfile timUserProfile = TIMFriendshipManager.getInstance().querySelfProfile();
        if (null != timUserProfile) {
            message.setFromUser(timUserProfile.getNickName());
            message.setHeadimg(timUserProfile.getFaceUrl());
        }

        new Thread() {
            public void run() {
                mCurrentConversation.sendMessage(message.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.i("sendMessage", "--------->" + code + "=" + desc);
                        message.setStatus(3);
                        if (callBack != null) {
                            callBack.onError(TAG, code, desc);
                        }
                    }

                    @Override
                    public void onSuccess(TIMMessage msg) {
                        Log.i("sendMessage", "---------onSuccess");
                        message.setStatus(2);
                        message.setMsgId(msg.getMsgId());
                        if (callBack != null) {
                            callBack.onSuccess(message);
                        }
                    }
                });
            }
        }.start();
    }


    /**
     * Receiver for decoded incoming messages. The method that is called depends on the
     * conversation type and element type, as sorted in onNewMessages.
     */
    public interface OnMessageCallback {
        void groupMessage(ChatMesInfo chatinfo);

        void c2cMessage(ChatMesInfo chatinfo);

        void pkMessage(PKMessage chatinfo);
    }

    /**
     * Wraps the ChatMesInfo as JSON bytes in a single custom element, which is the one-element
     * shape onNewMessages accepts on the receiving side. Peer, read and group flags are left for
     * the send methods to set.
     */
    public MessageInfo buildLiveMessage(ChatMesInfo message) {
        MessageInfo msg = new MessageInfo();
        TIMMessage timMessage = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(new Gson().toJson(message).getBytes());
        timMessage.addElement(elem);
        msg.setExtra("");
        msg.setMsgTime(System.currentTimeMillis());
        msg.setSelf(true);
        msg.setTIMMessage(timMessage);
        msg.setFromUser(TIMManager.getInstance().getLoginUser());
        return msg;
    }

    /**
     * Sets exactly the same fields as buildLiveMessage: one custom element holding the JSON, the
     * current time, the self flag and the login user as sender.
     */
    public MessageInfo buildPKC2cMessage(ChatMesInfo message) {
        MessageInfo msg = new MessageInfo();
        TIMMessage timMessage = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(new Gson().toJson(message).getBytes());
        timMessage.addElement(elem);
        msg.setExtra("");
        msg.setMsgTime(System.currentTimeMillis());
        msg.setSelf(true);
        msg.setTIMMessage(timMessage);
        msg.setFromUser(TIMManager.getInstance().getLoginUser());
        return msg;
    }

    /**
     * Stops SDK delivery to this instance. The stored receiver and group conversation are kept, so
     * a later setMesssageListener call re-registers with a new receiver.
     */
    public void removeMessageListener() {
        TIMManager.getInstance().removeMessageListener(this);
    }
}
