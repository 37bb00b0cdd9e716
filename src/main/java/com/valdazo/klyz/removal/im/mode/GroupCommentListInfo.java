package com.valdazo.klyz.removal.im.mode;

import java.util.List;

/**
 * A group's comments with their likes (support) and dislikes.
 */
public class GroupCommentListInfo {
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
        private String id;
        private String userId;
        private String userNo;
        private String userNickName;
        private String photo;
        private String commentContent;
        private String createTime;
        private int support;
        private int notSupport;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public String getPhoto() {
            return photo;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getSupport() {
            return support;
        }

        public void setSupport(int support) {
            this.support = support;
        }

        public int getNotSupport() {
            return notSupport;
        }

        public void setNotSupport(int notSupport) {
            this.notSupport = notSupport;
        }
    }
}
