// Bean for the JSON the app reads (fields as its callers use them).
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;

public class QiangRed implements Serializable {
    private String status;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String userGrabAmount;
        private String nickname;
        private String photo;

        public String getUserGrabAmount() {
            return userGrabAmount;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
