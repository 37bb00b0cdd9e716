/*
 * Listens for Tencent IM text messages in one tracked group and turns them into GloabMsgInfo
 * objects for a single OnGlobalMsgCallback, through one shared instance. setGlobalMsgListener
 * registers it with the SDK, setGroupConversation picks the group, and onNewMessages filters and
 * decodes each message. It can also send group messages the way ChatManager does, building them
 * with buildLiveMessage and sending them on a background thread.
 */
package com.valdazo.klyz.removal.trtc.chat;

import android.text.TextUtils;
import android.util.Log;

import com.valdazo.klyz.removal.trtc.bean.ChatMesInfo;
import com.valdazo.klyz.removal.trtc.bean.GloabMsgInfo;
import com.google.gson.Gson;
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

public class GlobalGroupChatManager implements TIMMessageListener {
    /**
     * Eagerly created and separate from ChatManager's instance, so each registers as its own SDK
     * listener with its own receiver and group.
     */
    private static GlobalGroupChatManager sInstance = new GlobalGroupChatManager();
    /**
     * This value, "ChatManager", is what sendGroupMessage passes as the first argument of
     * callBack.onError.
     */
    private String TAG = "ChatManager";
    private OnGlobalMsgCallback onNewmescallback;
    /**
     * While this is null, all incoming group messages are ignored.
     */
    private TIMConversation mGroupConversation;

    public static GlobalGroupChatManager getInstance() {
        return sInstance;
    }


    public void setGlobalMsgListener(OnGlobalMsgCallback onNewmescallback) {
        TIMManager.getInstance().addMessageListener(this);
        this.onNewmescallback = onNewmescallback;
    }


    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        Log.e("GlobalGroupChatManager", "--------------onNewMessages");
        for (TIMMessage message : list) {
            final TIMConversation conversation = message.getConversation();
            if (conversation.getType() == TIMConversationType.Group) {
                if ((null != mGroupConversation)
                        && (mGroupConversation.getPeer().equals(conversation.getPeer()))) {
                    // The whole batch is serialized and logged once for every matching message, so
                    // a batch with three matching messages is logged three times.
                    Log.e("GlobalGroupChatManager", "--------------" + new Gson().toJson(list));
                    if (message.getElementCount() == 1) {
                        TIMElemType eletype = message.getElement(0).getType();
                        if (eletype == TIMElemType.Text) {
                            try {
                                // A failed cast, a parse error or an exception from the receiver
                                // are all caught below and only logged.
                                String data = ((TIMTextElem) message.getElement(0)).getText();
                                Log.e("blob", "------" + data);
                                if (!TextUtils.isEmpty(data)) {
                                    GloabMsgInfo chatinfo = new Gson().fromJson(data, GloabMsgInfo.class);
                                    if (null != chatinfo) {
                                        onNewmescallback.globalGroupMessage(chatinfo);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("JSONException", "------" + e.getMessage());
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public void setGroupConversation(TIMConversation mGroupConversation) {
        this.mGroupConversation = mGroupConversation;
    }

    /**
     * A null conversation makes it return without calling callBack. Otherwise the message is
     * marked as own, read and group, and the sender name and avatar are taken from the self
     * profile when it is available.
     */
    public synchronized void sendGroupMessage(final TIMConversation mCurrentConversation, final MessageInfo message, final IUIKitCallBack callBack) {
        if (mCurrentConversation == null) {
            return;
        }
        message.setPeer(mCurrentConversation.getPeer());
        message.setSelf(true);
        message.setRead(true);
        message.setGroup(true);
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
                        if (callBack != null) {
                            callBack.onError(TAG, code, desc);
                        }
                        // Status 3 is set after the callback returns. On success, status 2 and the
                        // SDK message id are set before the callback.
                        message.setStatus(3);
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
     * Receives each decoded text message from the tracked group.
     */
    public interface OnGlobalMsgCallback {
        void globalGroupMessage(GloabMsgInfo chatinfo);
    }

    /**
     * Puts the serialized ChatMesInfo into one custom element. This class's onNewMessages reads
     * only text elements, so it would not forward messages of this shape.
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
     * Removes only the SDK registration. The receiver and the group stay stored.
     */
    public void removeMessageListener() {
        TIMManager.getInstance().removeMessageListener(this);
    }
}
