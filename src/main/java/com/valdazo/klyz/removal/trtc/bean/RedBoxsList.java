// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;
import java.util.List;

public class RedBoxsList implements Serializable {
    private int status;
    private List<ObjBean> obj;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private long calculateTime;
        private long currentDatetime;
        private long syTime;
        private int hbType;
        private String nickname;
        private String photo;
        private String id;
        private long createDatetime;
        private int delayTime;
        private String userGrabAmount;
        private int ifGrab;

        public long getCalculateTime() {
            return calculateTime;
        }

        public void setCalculateTime(long calculateTime) {
            this.calculateTime = calculateTime;
        }

        public long getCurrentDatetime() {
            return currentDatetime;
        }

        public long getSyTime() {
            return syTime;
        }

        public void setSyTime(long syTime) {
            this.syTime = syTime;
        }

        public int getHbType() {
            return hbType;
        }

        public void setHbType(int hbType) {
            this.hbType = hbType;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public String getId() {
            return id;
        }

        public long getCreateDatetime() {
            return createDatetime;
        }

        public int getDelayTime() {
            return delayTime;
        }

        public String getUserGrabAmount() {
            return userGrabAmount;
        }

        public int getIfGrab() {
            return ifGrab;
        }
    }
}
