// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;

public class CreateLiveRoomInfo implements Serializable {
    private String status;
    private ObjBean obj;
    private String msg;

    public String getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    public static class ObjBean implements Serializable {
        private String roomDescribe;
        private String roomName;
        private String roomPicUrl;

        public String getRoomDescribe() {
            return roomDescribe;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomPicUrl() {
            return roomPicUrl;
        }
    }
}
