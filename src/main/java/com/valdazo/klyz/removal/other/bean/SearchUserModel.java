package com.valdazo.klyz.removal.other.bean;

/**
 * The user found by a search (obj), with whether the current user follows them.
 */
public class SearchUserModel {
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
        private String id;
        private String nickname;
        private String photo;
        private int numberFans;
        /** 0: not followed. */
        private int isAttention;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public int getNumberFans() {
            return numberFans;
        }

        public int getIsAttention() {
            return isAttention;
        }

        public void setIsAttention(int isAttention) {
            this.isAttention = isAttention;
        }
    }
}
