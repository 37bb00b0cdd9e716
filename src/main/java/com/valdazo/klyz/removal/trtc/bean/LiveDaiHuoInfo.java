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

    /** The room set up for a goods-selling live, to start at selectTime, chosen between startTime and endTime. */
    public LiveDaiHuoInfo(String roomName, String roomDescribe, String roomPicUrl, int liveKind, int relay, long startTime, long endTime, long selectTime) {
        this.roomName = roomName;
        this.roomDescribe = roomDescribe;
        this.roomPicUrl = roomPicUrl;
        this.liveKind = liveKind;
        this.relay = relay;
        this.startTime = String.valueOf(startTime);
        this.endTime = endTime;
        this.selectTime = selectTime;
    }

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
