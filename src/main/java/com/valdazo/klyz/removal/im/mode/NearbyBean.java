package com.valdazo.klyz.removal.im.mode;

import java.util.List;

/**
 * Users or rooms near the user.
 */
public class NearbyBean {
    private int status;
    private String msg;
    private List<Objbean> obj;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Objbean> getObj() {
        return obj;
    }

    public static class Objbean {
        private String userId;
        private String nickName;
        private String photo;
        private String distance;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public String getDistance() {
            return distance;
        }
    }
}
