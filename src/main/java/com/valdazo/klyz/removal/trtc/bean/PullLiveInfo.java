/*
 * Holds an envelope made of an int status, a message, a timestamp and an ObjBean that describes a
 * live room. The room data covers push addresses in two formats, anchor and room ids, group ids,
 * counts, shop data, several tf-prefixed flags, an upgrade level and two string lists. Every
 * accessor except getTfSuperManager stores and returns its field unchanged; that getter returns
 * "0" when the stored string is null or empty. Unset ints read as 0 and unset references read as
 * null, so callers must null-check getObj() and both lists before use.
 */
package com.valdazo.klyz.removal.trtc.bean;

import android.text.TextUtils;

import java.util.List;

public class PullLiveInfo {

    private String msg;
    private ObjBean obj;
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

    public static class ObjBean {
        /**
         * fansNumber:	主播粉丝数量
         * groupId ：	主群
         * likeNum : 总点赞数量
         * liveRecId : 直播记录id
         * sellerShow : 是否为商家直播间
         */
        private String fansNumber;
        private int liveRoomType;
        private String liveRecId;
        private String groupId;
        private String superGroupId;
        /**
         * The two push addresses are kept side by side, one per stream format named in the field.
         * Neither is derived from the other, so each must be set separately.
         */
        private String anchPushUrlFlv;
        private String anchPushUrlRtmp;
        private String anchorUserId;
        /**
         * likeNum is an int while fansNumber is a String, so the two counts need different
         * handling when shown or compared.
         */
        private int likeNum;
        private String roomId;
        private int sellerShow;
        private String shopId;
        private int tfCollege;
        private int tfGoods;
        private int tfManager;
        private int tfOpeanGroup;
        /**
         * This is the only tf field held as a String; the other tf fields are ints.
         */
        private String tfSuperManager;
        private int upgradeLevel;
        /**
         * content and patrolContentList are kept by reference: the getters return the stored list
         * itself, so a caller that adds to or clears it changes this bean. Either list may be null
         * when never set.
         */
        private List<String> content;
        private List<String> patrolContentList;

        public String getFansNumber() {
            return fansNumber;
        }

        public void setFansNumber(String fansNumber) {
            this.fansNumber = fansNumber;
        }

        public int getLiveRoomType() {
            return liveRoomType;
        }

        public void setLiveRoomType(int liveRoomType) {
            this.liveRoomType = liveRoomType;
        }

        public String getLiveRecId() {
            return liveRecId;
        }

        public void setLiveRecId(String liveRecId) {
            this.liveRecId = liveRecId;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getSuperGroupId() {
            return superGroupId;
        }

        public void setSuperGroupId(String superGroupId) {
            this.superGroupId = superGroupId;
        }

        public String getAnchPushUrlFlv() {
            return anchPushUrlFlv;
        }

        public void setAnchPushUrlFlv(String anchPushUrlFlv) {
            this.anchPushUrlFlv = anchPushUrlFlv;
        }

        public String getAnchPushUrlRtmp() {
            return anchPushUrlRtmp;
        }

        public void setAnchPushUrlRtmp(String anchPushUrlRtmp) {
            this.anchPushUrlRtmp = anchPushUrlRtmp;
        }

        public String getAnchorUserId() {
            return anchorUserId;
        }

        public void setAnchorUserId(String anchorUserId) {
            this.anchorUserId = anchorUserId;
        }


        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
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

        public int getTfCollege() {
            return tfCollege;
        }

        public void setTfCollege(int tfCollege) {
            this.tfCollege = tfCollege;
        }

        public int getTfGoods() {
            return tfGoods;
        }

        public void setTfGoods(int tfGoods) {
            this.tfGoods = tfGoods;
        }

        public int getTfManager() {
            return tfManager;
        }

        public void setTfManager(int tfManager) {
            this.tfManager = tfManager;
        }

        public int getTfOpeanGroup() {
            return tfOpeanGroup;
        }

        public void setTfOpeanGroup(int tfOpeanGroup) {
            this.tfOpeanGroup = tfOpeanGroup;
        }

        /**
         * Falls back to "0" through TextUtils.isEmpty, which is true for both null and a
         * zero-length string. A stored null or "" yields "0", while a stored "1" comes back as
         * "1", so callers never see null from this getter.
         */
        public String getTfSuperManager() {
            return TextUtils.isEmpty(tfSuperManager) ? "0" : tfSuperManager;
        }

        /**
         * Stores the argument as given, null included; only the getter applies the "0" fallback,
         * so the field itself may still be null or empty.
         */
        public void setTfSuperManager(String tfSuperManager) {
            this.tfSuperManager = tfSuperManager;
        }

        public int getUpgradeLevel() {
            return upgradeLevel;
        }

        public void setUpgradeLevel(int upgradeLevel) {
            this.upgradeLevel = upgradeLevel;
        }

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }

        public List<String> getPatrolContentList() {
            return patrolContentList;
        }

        public void setPatrolContentList(List<String> patrolContentList) {
            this.patrolContentList = patrolContentList;
        }
    }
}
