// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;

public class RoomstatusInfo implements Serializable {
    private int status;
    private ObjBean obj;
    private String msg;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    public static class ObjBean implements Serializable {
        private String liveRecId;
        private int liveType;
        private int isPass;
        private String liveMoney;

        public String getLiveRecId() {
            return liveRecId;
        }

        public int getLiveType() {
            return liveType;
        }

        public int getIsPass() {
            return isPass;
        }

        public String getLiveMoney() {
            return liveMoney;
        }
    }
}
