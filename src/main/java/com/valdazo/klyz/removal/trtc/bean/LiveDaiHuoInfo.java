// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;

public class LiveDaiHuoInfo implements Serializable {
    private String roomPicUrl;
    private long selectTime;
    private int liveKind;
    private int relay;
    private String roomDescribe;
    private String roomName;
    private String startTime;
    private long endTime;

    public String getRoomPicUrl() {
        return roomPicUrl;
    }

    public long getSelectTime() {
        return selectTime;
    }

    public void setSelectTime(long selectTime) {
        this.selectTime = selectTime;
    }

    public int getLiveKind() {
        return liveKind;
    }

    public int getRelay() {
        return relay;
    }

    public String getRoomDescribe() {
        return roomDescribe;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
