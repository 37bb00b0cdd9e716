package com.valdazo.klyz.removal.im.mode;

import java.util.List;

/**
 * Users found by a search, each with whether they are already a friend (1) or not.
 */
public class Unfriend {
    private int status;
    private String msg;
    private List<ObjBean> obj;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String userId;
        private String userNo;
        private String nickName;
        private String photo;
        private int sex;
        private int isFriend;

        public String getUserId() {
            return userId;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public int getSex() {
            return sex;
        }

        public int getIsFriend() {
            return isFriend;
        }
    }
}
