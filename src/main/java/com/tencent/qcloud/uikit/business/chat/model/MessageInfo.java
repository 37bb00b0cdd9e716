package com.tencent.qcloud.uikit.business.chat.model;

import android.net.Uri;

import com.tencent.imsdk.TIMMessage;

/**
 * A chat message as the chat list shows it, wrapping the IM message. Types: 0 text, 32 image, 48 voice, 64 video,
 * 80 file, 128 custom (cards, shares, red packets, votes, ...); extra holds the text shown for it.
 */
public class MessageInfo {
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_IMAGE = 32;
    public static final int MSG_TYPE_AUDIO = 48;
    public static final int MSG_TYPE_VIDEO = 64;
    public static final int MSG_TYPE_FILE = 80;
    public static final int MSG_TYPE_CUSTOM = 128;
    /** Status of an outgoing message. */
    public static final int MSG_STATUS_SENDING = 1, MSG_STATUS_SEND_SUCCESS = 2, MSG_STATUS_SEND_FAIL = 3;

    private String msgId;
    private String fromUser;
    private String headimg;
    private String peer;
    private boolean self;
    private boolean group;
    private boolean read;
    private int status;
    private int msgType;
    private long msgTime;
    private Object extra;
    private String dataPath;
    private Uri dataUri;
    private int voiceTime;
    private int eventType;
    private boolean slect;
    private MeetFile meetFile;
    private TIMMessage TIMMessage;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getPeer() {
        return peer;
    }

    public void setPeer(String peer) {
        this.peer = peer;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public Uri getDataUri() {
        return dataUri;
    }

    public void setDataUri(Uri dataUri) {
        this.dataUri = dataUri;
    }

    public int getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(int voiceTime) {
        this.voiceTime = voiceTime;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public boolean isSlect() {
        return slect;
    }

    public void setSlect(boolean slect) {
        this.slect = slect;
    }

    /** The meeting-minutes entry of this message; a file message starts with its path as content. */
    public MeetFile getMeetFile() {
        if (meetFile == null) {
            meetFile = new MeetFile();
            if (msgType == MSG_TYPE_FILE) {
                meetFile.setContent(dataPath);
            }
        }
        return meetFile;
    }

    public TIMMessage getTIMMessage() {
        return TIMMessage;
    }

    public void setTIMMessage(TIMMessage TIMMessage) {
        this.TIMMessage = TIMMessage;
    }
}
