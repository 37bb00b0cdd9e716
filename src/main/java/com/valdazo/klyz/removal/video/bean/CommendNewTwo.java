/*
 * Models a list of reply records. The outer class wraps msg, status, timestamp and obj, and each
 * ObjBean holds one reply's author, the user and comment it answers, its counters, flags and
 * times. CommendNew.ObjBean keeps lists of this ObjBean type in CommentsListTwo, which is how
 * replies are attached beneath a parent. Every member is a plain field whose getter returns it as
 * stored and whose setter overwrites it, so fields never set read null or 0.
 */
package com.valdazo.klyz.removal.video.bean;

import java.util.List;

/**
 * 二级评论
 */
public class CommendNewTwo {

    private String msg;
    private int status;
    private String timestamp;
    private List<ObjBean> obj;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns null when obj was never set. Unlike CommendNew.ObjBean.getCommentsListTwo, there is
     * no empty-list fallback.
     */
    public List<ObjBean> getObj() {
        return obj;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list are seen
     * through getObj.
     */
    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    /**
     * One reply. Its fields match CommendNew.ObjBean except that it adds childCommentsList and
     * lacks CommentsListTwo and shouqityype. Converting between the two classes therefore means
     * copying field by field.
     */
    public static class ObjBean {

        /**
         * The four be-prefixed fields are set independently. Nothing here checks that they agree
         * with each other or with parentCommentId.
         */
        private String beCommentsId;
        private String beCommentsUserId;
        private String beCommentsUserNickname;
        private String beCommentsUserPhoto;
        private int childCommentsCount;
        /**
         * childCommentsList is typed Object, so it can hold any value, including null. Callers
         * must test its runtime type with instanceof before casting.
         */
        private Object childCommentsList;
        private String commentsContent;
        private String commentsUserId;
        private String commentsUserNickname;
        private String commentsUserPhoto;
        private String createBy;
        /**
         * Both times are longs here, matching CommendNew.ObjBean, while showTime is stored as text
         * that is not computed from them.
         */
        private long createDateteime;
        private int delFlag;
        private int givelikeNum;
        private String id;
        /**
         * parentCommentId is a plain String. No link to a CommendNew.ObjBean id is kept or checked
         * here.
         */
        private String parentCommentId;
        /**
         * replyNum and childCommentsCount are separate ints and are never recomputed from
         * childCommentsList.
         */
        private int replyNum;
        private String showTime;
        private int tfAuthorComments;
        private int tfAuthorLike;
        private int tfGiveLike;
        private int tfRoot;
        private String updateBy;
        private long updateDatetime;
        private String videoId;

        public String getBeCommentsId() {
            return beCommentsId;
        }

        public void setBeCommentsId(String beCommentsId) {
            this.beCommentsId = beCommentsId;
        }

        public String getBeCommentsUserId() {
            return beCommentsUserId;
        }

        public void setBeCommentsUserId(String beCommentsUserId) {
            this.beCommentsUserId = beCommentsUserId;
        }

        public String getBeCommentsUserNickname() {
            return beCommentsUserNickname;
        }

        public void setBeCommentsUserNickname(String beCommentsUserNickname) {
            this.beCommentsUserNickname = beCommentsUserNickname;
        }

        public String getBeCommentsUserPhoto() {
            return beCommentsUserPhoto;
        }

        public void setBeCommentsUserPhoto(String beCommentsUserPhoto) {
            this.beCommentsUserPhoto = beCommentsUserPhoto;
        }

        public int getChildCommentsCount() {
            return childCommentsCount;
        }

        public void setChildCommentsCount(int childCommentsCount) {
            this.childCommentsCount = childCommentsCount;
        }

        /**
         * Returns the Object exactly as stored. Casting it to a list type throws
         * ClassCastException if something else was set.
         */
        public Object getChildCommentsList() {
            return childCommentsList;
        }

        /**
         * Accepts any Object, so the type a reader expects is not enforced at this point.
         */
        public void setChildCommentsList(Object childCommentsList) {
            this.childCommentsList = childCommentsList;
        }

        public String getCommentsContent() {
            return commentsContent;
        }

        public void setCommentsContent(String commentsContent) {
            this.commentsContent = commentsContent;
        }

        public String getCommentsUserId() {
            return commentsUserId;
        }

        public void setCommentsUserId(String commentsUserId) {
            this.commentsUserId = commentsUserId;
        }

        public String getCommentsUserNickname() {
            return commentsUserNickname;
        }

        public void setCommentsUserNickname(String commentsUserNickname) {
            this.commentsUserNickname = commentsUserNickname;
        }

        public String getCommentsUserPhoto() {
            return commentsUserPhoto;
        }

        public void setCommentsUserPhoto(String commentsUserPhoto) {
            this.commentsUserPhoto = commentsUserPhoto;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public long getCreateDateteime() {
            return createDateteime;
        }

        public void setCreateDateteime(long createDateteime) {
            this.createDateteime = createDateteime;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public int getGivelikeNum() {
            return givelikeNum;
        }

        public void setGivelikeNum(int givelikeNum) {
            this.givelikeNum = givelikeNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParentCommentId() {
            return parentCommentId;
        }

        public void setParentCommentId(String parentCommentId) {
            this.parentCommentId = parentCommentId;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
        }

        public String getShowTime() {
            return showTime;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public int getTfAuthorComments() {
            return tfAuthorComments;
        }

        public void setTfAuthorComments(int tfAuthorComments) {
            this.tfAuthorComments = tfAuthorComments;
        }

        public int getTfAuthorLike() {
            return tfAuthorLike;
        }

        public void setTfAuthorLike(int tfAuthorLike) {
            this.tfAuthorLike = tfAuthorLike;
        }

        public int getTfGiveLike() {
            return tfGiveLike;
        }

        public void setTfGiveLike(int tfGiveLike) {
            this.tfGiveLike = tfGiveLike;
        }

        public int getTfRoot() {
            return tfRoot;
        }

        public void setTfRoot(int tfRoot) {
            this.tfRoot = tfRoot;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public long getUpdateDatetime() {
            return updateDatetime;
        }

        public void setUpdateDatetime(long updateDatetime) {
            this.updateDatetime = updateDatetime;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }
    }
}
