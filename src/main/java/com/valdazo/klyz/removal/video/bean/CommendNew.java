/*
 * Models a list of comments together with the replies attached to each one. The outer class wraps
 * msg, status, timestamp and the obj list. Each ObjBean carries one comment's author, target,
 * counters and flags, plus CommentsListTwo, a list of CommendNewTwo.ObjBean replies.
 * CommentsListTwo starts as an empty ArrayList, and its getter substitutes a fresh empty list when
 * the field is null, so readers can iterate without a null check. The remaining members are plain
 * fields with matching getters and setters.
 */
package com.valdazo.klyz.removal.video.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 一级评论
 */
public class CommendNew {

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
     * Unlike getCommentsListTwo, this returns null when obj was never set, so callers must check
     * before iterating.
     */
    public List<ObjBean> getObj() {
        return obj;
    }

    /**
     * Stores the given list reference without copying it, so later edits to that list show through
     * getObj.
     */
    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    /**
     * One comment. CommentsListTwo and shouqityype appear here but not in CommendNewTwo.ObjBean,
     * which in turn has a childCommentsList field that this class lacks.
     */
    public static class ObjBean {

        private String beCommentsId;
        private String beCommentsUserId;
        private String beCommentsUserNickname;
        private String beCommentsUserPhoto;
        /**
         * childCommentsCount and replyNum are independent ints. Nothing here ties either one to
         * the size of CommentsListTwo, so a count of 5 can sit beside an empty list.
         */
        private int childCommentsCount;
        private String commentsContent;
        private String commentsUserId;
        private String commentsUserNickname;
        private String commentsUserPhoto;
        private String createBy;
        /**
         * createDateteime and updateDatetime are both longs here, so they can be compared
         * directly. showTime is separate text and is not derived from either.
         */
        private long createDateteime;
        private int delFlag;
        private int givelikeNum;
        private String id;
        private String parentCommentId;
        private int replyNum;
        private String showTime;
        private int tfAuthorComments;
        /**
         * tfAuthorComments, tfAuthorLike, tfGiveLike and tfRoot are int flags whose values are not
         * checked here. Each reads 0 until it is set.
         */
        private int tfAuthorLike;
        private int tfGiveLike;
        private int tfRoot;
        private String updateBy;
        private long updateDatetime;
        private String videoId;
        /**
         * Starts as an empty ArrayList, so a newly built ObjBean has a usable list. It becomes
         * null through setCommentsListTwo(null).
         */
        private List<CommendNewTwo.ObjBean> CommentsListTwo = new ArrayList<>() ;

        /**
         * shouqityype is 0 on construction and is changed only through its setter.
         */
        private int shouqityype;

        public int getShouqityype() {
            return shouqityype;
        }

        public void setShouqityype(int shouqityype) {
            this.shouqityype = shouqityype;
        }

        /**
         * When the stored list is present, it is returned itself, so adding to the result changes
         * this object. When the field is null, the fresh empty list returned here is not stored,
         * so items added to that result are lost and the next call returns another empty list.
         */
        public List<CommendNewTwo.ObjBean> getCommentsListTwo() {
            return CommentsListTwo == null?new ArrayList<>():CommentsListTwo;
        }

        /**
         * Stores the given reference without copying it and accepts null; afterwards the getter
         * masks the null with an empty list.
         */
        public void setCommentsListTwo(List<CommendNewTwo.ObjBean> commentsListTwo) {
            CommentsListTwo = commentsListTwo;
        }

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
