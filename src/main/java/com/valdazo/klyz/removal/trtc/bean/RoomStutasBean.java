package com.valdazo.klyz.removal.trtc.bean;

import com.tencent.qcloud.uikit.livebean.RoomListInfo;

/**
 * A user's live room as the "is he live" check answers it: status 200 and the room in obj.
 */
public class RoomStutasBean {
    private int status;
    private String msg;
    private RoomListInfo.ObjBean obj;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public RoomListInfo.ObjBean getObj() {
        return obj;
    }
}
