package com.valdazo.klyz.removal.im.mode;

/**
 * Whether a user is a friend.
 */
public class FrendUserinfo {
    private int status;
    private String msg;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private int friend;

        public int getFriend() {
            return friend;
        }
    }
}
