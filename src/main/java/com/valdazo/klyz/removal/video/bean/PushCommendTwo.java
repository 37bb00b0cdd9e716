/*
 * Holds one response record with msg, status, timestamp and a comment payload whose type comes
 * from CommendNewTwo. It also nests an ObjBean with the fields of one comment: ids, writer and
 * target user details, counts, flags and stamps. Every member is a plain field behind a getter and
 * setter. Values go in through setters and come back unchanged through getters, with no
 * validation, copying or derived state.
 */
package com.valdazo.klyz.removal.video.bean;

public class PushCommendTwo {

    /**
     * Typed as CommendNewTwo.ObjBean, so whatever is stored here has that class's shape, not the
     * shape of the ObjBean nested in this file. The two are distinct types.
     */
    private CommendNewTwo.ObjBean obj;
    private String msg;
    /**
     * An int, so it reads 0 until setStatus stores another value.
     */
    private int status;
    /**
     * Stored as a String with no parsing or format check.
     */
    private String timestamp;

    public CommendNewTwo.ObjBean getObj() {
        return obj;
    }

    public void setObj(CommendNewTwo.ObjBean obj) {
        this.obj = obj;
    }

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
     * Static, so instances exist without any enclosing PushCommendTwo. Each instance is one flat
     * set of comment values that the accessors below read and write directly.
     */
    public static class ObjBean {

        /**
         * Every String field here starts null. A caller that prints or compares ids, nicknames,
         * photos or content must allow for that.
         */
        private String id;
        private String beCommentsId;
        private String beCommentsUserId;
        private String beCommentsUserNickname;
        private String beCommentsUserPhoto;
        private String commentsContent;
        private String commentsUserId;
        private String commentsUserNickname;
        private String commentsUserPhoto;
        private String createBy;
        /**
         * createDateteime and updateDatetime are longs defaulting to 0. A difference such as 1500
         * - 1000 = 500 is in whatever unit the producer used, since this class fixes none.
         */
        private long createDateteime;
        private String updateBy;
        private long updateDatetime;
        /**
         * delFlag, givelikeNum and replyNum take any int. Incrementing a count held at
         * Integer.MAX_VALUE wraps to Integer.MIN_VALUE, as Java int arithmetic does.
         */
        private int delFlag;
        private int givelikeNum;
        private String parentCommentId;
        private int replyNum;
        private String videoId;
        /**
         * Object-typed fields accept any value, including null. Use instanceof before casting what
         * their getters return, or the cast can throw ClassCastException.
         */
        private Object childCommentsCount;
        private Object childCommentsList;
        private Object tfAuthorComments;
        private Object tfAuthorLike;
        private Object tfGiveLike;
        private String showTime;

        /**
         * The tfRoot field is declared after these two accessors. Field order does not matter in
         * Java, so they compile and behave as if it came first.
         */
        public int getTfRoot() {
            return tfRoot;
        }

        public void setTfRoot(int tfRoot) {
            this.tfRoot = tfRoot;
        }

        /**
         * Defaults to 0 when setTfRoot is never called.
         */
        private int tfRoot;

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

        public Object getChildCommentsCount() {
            return childCommentsCount;
        }

        public void setChildCommentsCount(Object childCommentsCount) {
            this.childCommentsCount = childCommentsCount;
        }

        /**
         * Hands back the stored reference itself rather than a copy, so edits to a returned
         * mutable object show up in this bean.
         */
        public Object getChildCommentsList() {
            return childCommentsList;
        }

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

        public Object getTfAuthorComments() {
            return tfAuthorComments;
        }

        public void setTfAuthorComments(Object tfAuthorComments) {
            this.tfAuthorComments = tfAuthorComments;
        }

        public Object getTfAuthorLike() {
            return tfAuthorLike;
        }

        public void setTfAuthorLike(Object tfAuthorLike) {
            this.tfAuthorLike = tfAuthorLike;
        }

        public Object getTfGiveLike() {
            return tfGiveLike;
        }

        public void setTfGiveLike(Object tfGiveLike) {
            this.tfGiveLike = tfGiveLike;
        }

        public String getShowTime() {
            return showTime;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
