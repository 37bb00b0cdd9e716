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

        public String getUserId() {
            return userId;
        }
    }
}
