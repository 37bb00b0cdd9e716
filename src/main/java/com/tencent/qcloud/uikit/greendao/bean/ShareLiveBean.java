package com.tencent.qcloud.uikit.greendao.bean;

import java.io.Serializable;

/**
 * A live room shared into a chat.
 */
public class ShareLiveBean implements Serializable {
    private String liveId;
    private String userId;
    private String liveCover;
    private String liveDes;
    private String lookerCount;

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLiveCover() {
        return liveCover;
    }

    public void setLiveCover(String liveCover) {
        this.liveCover = liveCover;
    }

    public String getLiveDes() {
        return liveDes;
    }

    public void setLiveDes(String liveDes) {
        this.liveDes = liveDes;
    }

    public String getLookerCount() {
        return lookerCount;
    }

    public void setLookerCount(String lookerCount) {
        this.lookerCount = lookerCount;
    }
}
