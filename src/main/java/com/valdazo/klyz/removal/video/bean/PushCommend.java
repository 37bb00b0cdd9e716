/*
 * Holds one response record: a message, an integer status, a timestamp string and one comment
 * payload in obj. The nested ObjBean describes a single comment: its writer, the comment and user
 * it points at, like and reply counts, and creation and update stamps. There is no logic. Each
 * getter returns exactly what its setter last stored, with no checks or copies, so callers own any
 * validation and any sharing of the objects they pass in.
 */
package com.valdazo.klyz.removal.video.bean;

public class PushCommend {

    /**
     * Typed as CommendNew.ObjBean rather than the ObjBean nested in this class, so getObj and
     * setObj work with the CommendNew shape. The nested class below is a separate type from this
     * field's type.
     */
    private CommendNew.ObjBean obj;
    private String msg;
    /**
     * A primitive, so an instance whose setStatus was never called reads 0, which cannot be told
     * apart from an explicit 0.
     */
    private int status;
    /**
     * Kept as text and never parsed here, so ordering or comparing timestamps needs the caller to
     * parse them first.
     */
    private String timestamp;

    public CommendNew.ObjBean getObj() {
        return obj;
    }

    public void setObj(CommendNew.ObjBean obj) {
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
     * Static, so it can be created without a PushCommend instance. It stands apart from the obj
     * field above, which uses another class's ObjBean.
     */
    public static class ObjBean {

        /**
         * String fields start as null, so any reader of these ids, nicknames, photos or content
         * must handle null for values left unset.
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
         * Both stamps are longs that read 0 when unset. Nothing here fixes their unit, so
         * comparing createDateteime with updateDatetime relies on the producer using one unit for
         * both.
         */
        private long createDateteime;
        private String updateBy;
        private long updateDatetime;
        /**
         * delFlag, givelikeNum and replyNum start at 0 and accept any int, including negatives,
         * because no range is checked.
         */
        private int delFlag;
        private int givelikeNum;
        private String parentCommentId;
        private int replyNum;
        private String videoId;
        /**
         * These five fields are typed as Object and keep whatever was stored, including null. A
         * reader must test with instanceof before casting, or a ClassCastException follows.
         */
        private Object childCommentsCount;
        private Object childCommentsList;
        private Object tfAuthorComments;
        private Object tfAuthorLike;
        private Object tfGiveLike;
        private String showTime;

        /**
         * Reads tfRoot, which is declared below these accessors. Java resolves fields regardless
         * of declaration order, so the getter works as written.
         */
        public int getTfRoot() {
            return tfRoot;
        }

        public void setTfRoot(int tfRoot) {
            this.tfRoot = tfRoot;
        }

        /**
         * Starts at 0 when unset, like the other int fields.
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

        /**
         * Returns the stored reference itself, so changing a mutable value obtained here also
         * changes what this bean holds.
         */
        public Object getChildCommentsCount() {
            return childCommentsCount;
        }

        public void setChildCommentsCount(Object childCommentsCount) {
            this.childCommentsCount = childCommentsCount;
        }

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
