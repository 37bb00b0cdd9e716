/*
 * Bundles three strings, roomNo, liveRecId and userId, behind getter and setter pairs. Each stays
 * null until set, and the class is Serializable.
 */
package com.valdazo.klyz.removal.trtc.module;

import java.io.Serializable;

public class PkRequestParamObj implements Serializable {
    private String roomNo;
    private String liveRecId;
    private String userId;


    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getLiveRecId() {
        return liveRecId;
    }

    public void setLiveRecId(String liveRecId) {
        this.liveRecId = liveRecId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
