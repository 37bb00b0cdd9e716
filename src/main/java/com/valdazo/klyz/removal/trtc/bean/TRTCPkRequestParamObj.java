// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;

public class TRTCPkRequestParamObj implements Serializable {
    private String liveRecId;
    private String roomId;

    public TRTCPkRequestParamObj(String liveRecId, String roomId) {
        this.liveRecId = liveRecId;
        this.roomId = roomId;
    }

    public String getLiveRecId() {
        return liveRecId;
    }

    public String getRoomId() {
        return roomId;
    }
}
