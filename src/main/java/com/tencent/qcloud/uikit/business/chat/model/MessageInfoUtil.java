package com.tencent.qcloud.uikit.business.chat.model;

import android.net.Uri;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMVideoElem;
import com.tencent.qcloud.uikit.R;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.tencent.qcloud.uikit.greendao.GoodsImBean;
import com.tencent.qcloud.uikit.greendao.bean.ShareLiveBean;
import com.tencent.qcloud.uikit.greendao.bean.VideoZhuanBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * Builds chat messages and reads IM messages back. A message is its content element followed by a custom element
 * with the sender's {userIcon, nickName}. Cards, shares and red packets are custom elements holding JSON with a
 * "type" (videoType, liveType, shopType, cardType, redType, redHint, wendangType, locationType; votes: voteType)
 * and a "title" that the chat shows.
 */
public class MessageInfoUtil {
    public static final String TYPE_VIDEO = "videoType", TYPE_LIVE = "liveType", TYPE_SHOP = "shopType",
            TYPE_CARD = "cardType", TYPE_RED = "redType", TYPE_RED_HINT = "redHint", TYPE_WENDANG = "wendangType",
            TYPE_LOCATION = "locationType", TYPE_VOTE = "voteType";

    public static MessageInfo buildTextMessage(String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        return build(elem, MessageInfo.MSG_TYPE_TEXT, text);
    }

    public static MessageInfo buildVideozhuanMessage(String title, VideoZhuanBean bean) {
        return custom(TYPE_VIDEO, title, bean);
    }

    public static MessageInfo buildLivezhuanMessage(String title, ShareLiveBean bean) {
        return custom(TYPE_LIVE, title, bean);
    }

    public static MessageInfo buildShopMessage(String title, GoodsImBean bean) {
        return custom(TYPE_SHOP, title, bean);
    }

    /** A card of a user (cardType "1") or a group ("2"). */
    public static MessageInfo buildcardMessage(String title, SessionInfo session, String content, String cardType) {
        MessageInfo info = custom(TYPE_CARD, title, session);
        put(info, "content", content);
        put(info, "cardType", cardType);
        return info;
    }

    /** A red packet: its id on the server and the greeting. */
    public static MessageInfo buildcustMessage(String title, String redId, String content) {
        MessageInfo info = custom(TYPE_RED, title, null);
        put(info, "redId", redId);
        put(info, "content", content);
        return info;
    }

    /** The note that a user opened someone's red packet. */
    public static MessageInfo buildRedhintMessage(String title, String senderId, String openerId) {
        MessageInfo info = custom(TYPE_RED_HINT, TUIKit.getAppContext().getString(R.string.kit_msg_red_hint), null);
        put(info, "senderId", senderId);
        put(info, "openerId", openerId);
        return info;
    }

    /** A file of the group library (JSON of the file row); kind 0 document, 1 image-text, 2 voice. */
    public static MessageInfo buildWendangMessage(String fileJson, int kind) {
        MessageInfo info = custom(TYPE_WENDANG, TUIKit.getAppContext().getString(R.string.kit_msg_file), null);
        put(info, "file", fileJson);
        put(info, "kind", kind);
        return info;
    }

    /** A place: content is "area@##@name@##@map picture URL". */
    public static MessageInfo buildLocationMessage(double lat, double lon, String content) {
        MessageInfo info = custom(TYPE_LOCATION, TUIKit.getAppContext().getString(R.string.kit_msg_location), null);
        put(info, "lat", lat);
        put(info, "lon", lon);
        put(info, "content", content);
        return info;
    }

    /** The JSON of a custom message, or null for other messages. */
    public static JSONObject customData(MessageInfo info) {
        TIMElem elem = info.getTIMMessage() == null ? null : info.getTIMMessage().getElement(0);
        if (!(elem instanceof TIMCustomElem)) {
            return null;
        }
        try {
            return new JSONObject(new String(((TIMCustomElem) elem).getData()));
        } catch (JSONException e) {
            return null;
        }
    }

    /** A received or stored IM message as the chat shows it; null for a message without content. */
    public static MessageInfo TIMMessage2MessageInfo(TIMMessage msg, boolean isGroup) {
        TIMElem elem = msg.getElement(0);
        if (elem == null) {
            return null;
        }
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(msg);
        info.setMsgId(msg.getMsgId());
        info.setSelf(msg.isSelf());
        info.setGroup(isGroup);
        info.setMsgTime(msg.timestamp() * 1000);
        TIMConversation c = msg.getConversation();
        info.setPeer(c == null ? null : c.getPeer());
        info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
        info.setFromUser(msg.getSender());
        if (msg.getElement(1) instanceof TIMCustomElem) {
            try {
                JSONObject user = new JSONObject(new String(((TIMCustomElem) msg.getElement(1)).getData()));
                if (!user.optString("nickName").isEmpty()) {
                    info.setFromUser(user.optString("nickName"));
                }
                info.setHeadimg(user.optString("userIcon"));
            } catch (JSONException ignored) {
            }
        }
        if (elem instanceof TIMTextElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
            info.setExtra(((TIMTextElem) elem).getText());
        } else if (elem instanceof TIMImageElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
            info.setDataPath(((TIMImageElem) elem).getPath());
            info.setExtra(TUIKit.getAppContext().getString(R.string.kit_msg_image));
        } else if (elem instanceof TIMSoundElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_AUDIO);
            info.setDataPath(((TIMSoundElem) elem).getPath());
            info.setVoiceTime((int) ((TIMSoundElem) elem).getDuration());
            info.setExtra(TUIKit.getAppContext().getString(R.string.kit_msg_voice));
        } else if (elem instanceof TIMVideoElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_VIDEO);
            info.setDataPath(((TIMVideoElem) elem).getSnapshotPath());
            info.setDataUri(Uri.fromFile(new File(((TIMVideoElem) elem).getVideoPath())));
            info.setExtra(TUIKit.getAppContext().getString(R.string.kit_msg_video));
        } else if (elem instanceof TIMFileElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_FILE);
            info.setDataPath(((TIMFileElem) elem).getPath());
            info.setExtra(((TIMFileElem) elem).getFileName());
        } else {
            JSONObject data = customData(info);
            if (data == null) {
                return null;
            }
            info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
            info.setExtra(data.optString("title", data.optString("voteTitle")));
        }
        return info;
    }

    private static MessageInfo custom(String type, String title, Object bean) {
        JSONObject data;
        try {
            data = bean == null ? new JSONObject() : new JSONObject(new Gson().toJson(bean));
            data.put("type", type);
            data.put("title", title);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data.toString().getBytes());
        return build(elem, MessageInfo.MSG_TYPE_CUSTOM, title);
    }

    private static void put(MessageInfo info, String key, Object value) {
        JSONObject data = customData(info);
        try {
            data.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ((TIMCustomElem) info.getTIMMessage().getElement(0)).setData(data.toString().getBytes());
    }

    private static MessageInfo build(TIMElem content, int type, String extra) {
        TIMMessage msg = new TIMMessage();
        msg.addElement(content);
        TIMCustomElem user = new TIMCustomElem();
        JSONObject json = new JSONObject();
        try {
            json.put("userIcon", SpUtils.get(TUIKit.getAppContext(), "chat", "userIcon", ""));
            json.put("nickName", SpUtils.get(TUIKit.getAppContext(), "chat", "nickName", ""));
        } catch (JSONException ignored) {
        }
        user.setData(json.toString().getBytes());
        msg.addElement(user);
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(msg);
        info.setMsgType(type);
        info.setExtra(extra);
        info.setSelf(true);
        info.setMsgTime(System.currentTimeMillis());
        info.setFromUser(TIMManager.getInstance().getLoginUser());
        return info;
    }
}
