package com.tencent.qcloud.uikit.business.chat.model;

/**
 * One message packed into group meeting minutes: its kind (0 text, 1 image, 2 video, 3 file, 4 voice), content
 * (text, or the file's path or uploaded URL), sender, time and voice length.
 */
public class MeetFile {
    private int messageType;
    private String content;
    private String userId;
    private long timestamp;
    private int voiceTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setVoiceTime(int voiceTime) {
        this.voiceTime = voiceTime;
    }
}
