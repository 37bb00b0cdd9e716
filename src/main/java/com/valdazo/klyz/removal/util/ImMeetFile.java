package com.valdazo.klyz.removal.util;

/**
 * One entry of a packed group-chat record (the JSON list of meeting files): messageType 0 text, 1 image,
 * 2 video, 3 file, 4 voice; content is the text or the uploaded object path.
 */
public class ImMeetFile {

    private String userIcon;
    private String userName;
    private long timestamp;
    private int messageType;
    private String content;
    private int voiceTime;

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getContent() {
        return content;
    }

    public int getVoiceTime() {
        return voiceTime;
    }
}
