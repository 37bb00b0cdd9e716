/*
 * Holds one video record inside a response envelope: msg, status and timestamp sit beside obj,
 * which here is typed as this class's own nested ObjBean. ObjBean carries the video's addresses,
 * sizes, counters, owner details, location and several flags as plain fields behind getters and
 * setters with no checks. Data moves only through those accessors: a setter stores the value or
 * reference, and the matching getter hands it back unchanged.
 */
package com.valdazo.klyz.removal.video.bean;

public class Video {

    private String msg;
    /**
     * This field uses the ObjBean defined below, so getObj returns that nested type directly. It
     * stays null until setObj is called.
     */
    private ObjBean obj;
    /**
     * Unset, it reads 0, the int default.
     */
    private int status;
    private String timestamp;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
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
     * Static, so instances are created and passed around independently of any Video envelope.
     */
    public static class ObjBean {

        private String advertUrl;
        /**
         * The underscore carries into the accessors getAudit_time and setAudit_time, so callers
         * must use those exact names.
         */
        private String audit_time;
        /**
         * commentNum, likeNum and playNum are Strings, so arithmetic needs parsing first.
         * Integer.parseInt of "12" plus 1 gives 13, while parseInt throws NumberFormatException on
         * null or on text such as "12.0".
         */
        private String commentNum;
        /**
         * Sizes are strings too. To get an aspect ratio from iconWidth "720" and iconHeight
         * "1280", parse both: 720.0 / 1280.0 = 0.5625. Guard against null or a zero height first.
         */
        private String iconHeight;
        private String iconVideoUrl;
        private String iconWidth;
        private String id;
        /**
         * isCollection, isLike, isRelate and sellerShow are ints. They default to 0 when unset and
         * hold any int value, since nothing here limits them to 0 and 1.
         */
        private int isCollection;
        /**
         * isFans, isLive, showType, videoComment and whereisGoods are Object. Each keeps whatever
         * was set, including null, so read them with an instanceof check before casting.
         */
        private Object isFans;
        private int isLike;
        private Object isLive;
        private int isRelate;
        /**
         * Coordinates are text. Double.parseDouble turns "31.2" into 31.2 but throws on null,
         * which is the value when setLatitude or setLongitude was never called.
         */
        private String latitude;
        private String likeNum;
        private String longitude;
        private String nickName;
        private String photo;
        private String playNum;
        private String sceneId;
        private int sellerShow;
        private String shopId;
        private Object showType;
        private String toNum;
        private String userId;
        private Object videoComment;
        private String videoDescribe;
        private String videoHeight;
        private String videoTitle;
        private String videoUrl;
        private String videoWidth;
        private Object whereisGoods;

        public String getAdvertUrl() {
            return advertUrl;
        }

        public void setAdvertUrl(String advertUrl) {
            this.advertUrl = advertUrl;
        }

        public String getAudit_time() {
            return audit_time;
        }

        public void setAudit_time(String audit_time) {
            this.audit_time = audit_time;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public String getIconHeight() {
            return iconHeight;
        }

        public void setIconHeight(String iconHeight) {
            this.iconHeight = iconHeight;
        }

        public String getIconVideoUrl() {
            return iconVideoUrl;
        }

        public void setIconVideoUrl(String iconVideoUrl) {
            this.iconVideoUrl = iconVideoUrl;
        }

        public String getIconWidth() {
            return iconWidth;
        }

        public void setIconWidth(String iconWidth) {
            this.iconWidth = iconWidth;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        public Object getIsFans() {
            return isFans;
        }

        public void setIsFans(Object isFans) {
            this.isFans = isFans;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public Object getIsLive() {
            return isLive;
        }

        public void setIsLive(Object isLive) {
            this.isLive = isLive;
        }

        public int getIsRelate() {
            return isRelate;
        }

        public void setIsRelate(int isRelate) {
            this.isRelate = isRelate;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPlayNum() {
            return playNum;
        }

        public void setPlayNum(String playNum) {
            this.playNum = playNum;
        }

        public String getSceneId() {
            return sceneId;
        }

        public void setSceneId(String sceneId) {
            this.sceneId = sceneId;
        }

        public int getSellerShow() {
            return sellerShow;
        }

        public void setSellerShow(int sellerShow) {
            this.sellerShow = sellerShow;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public Object getShowType() {
            return showType;
        }

        public void setShowType(Object showType) {
            this.showType = showType;
        }

        public String getToNum() {
            return toNum;
        }

        public void setToNum(String toNum) {
            this.toNum = toNum;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Returns the stored object itself, not a copy, so mutating a returned collection or map
         * also changes this bean.
         */
        public Object getVideoComment() {
            return videoComment;
        }

        public void setVideoComment(Object videoComment) {
            this.videoComment = videoComment;
        }

        public String getVideoDescribe() {
            return videoDescribe;
        }

        public void setVideoDescribe(String videoDescribe) {
            this.videoDescribe = videoDescribe;
        }

        public String getVideoHeight() {
            return videoHeight;
        }

        public void setVideoHeight(String videoHeight) {
            this.videoHeight = videoHeight;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoWidth() {
            return videoWidth;
        }

        public void setVideoWidth(String videoWidth) {
            this.videoWidth = videoWidth;
        }

        public Object getWhereisGoods() {
            return whereisGoods;
        }

        public void setWhereisGoods(Object whereisGoods) {
            this.whereisGoods = whereisGoods;
        }
    }
}
