/*
 * Models a response made of a status, a message and a PullObjBean payload that carries nineteen
 * live-room values side by side. Most are strings, including ones that look like flags or counts
 * such as isLive, isManager and likeNum. whereisGoods is a boolean, sellerShow is an int, and
 * patrolContentList holds NoticeLiveObj items. Nothing here checks or derives any value, so
 * callers read each one as it is and must handle null strings and a null list.
 */
package com.valdazo.klyz.removal.trtc.module;

import java.io.Serializable;
import java.util.List;

//直播间详情
public class PullLiveObj implements Serializable {

    private String status;
    private String msg;
    private PullObjBean obj;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PullObjBean getObj() {
        return obj;
    }

    public void setObj(PullObjBean obj) {
        this.obj = obj;
    }


    /**
     * Static and Serializable, so the payload can be passed on without the outer response.
     */
    public static class PullObjBean implements Serializable {

        /**
         * The field itself is named getUserId, which is why its accessors are getGetUserId and
         * setGetUserId.
         */
        private String getUserId;
        private String content;
        /**
         * likeNum is text, so a count has to be parsed before any arithmetic.
         */
        private String likeNum;
        private String liveId;
        private String userSig;
        /**
         * anchPushUrlRtmp and anchPushUrlFlv are two separate address strings. Setting one never
         * fills in the other.
         */
        private String anchPushUrlRtmp;
        /**
         * A primitive boolean, so it reads false when not set. Its getter takes the boolean form
         * isWhereisGoods.
         */
        private boolean whereisGoods;
        private String showCollege;
        private String upgradeLevel;
        private String shopId;
        /**
         * A primitive int that reads 0 until set, unlike the string fields beside it, which read
         * null.
         */
        private int sellerShow;
        /**
         * isLive and isManager are strings, not booleans, so checking them means comparing text
         * values.
         */
        private String isLive;
        private String isManager;
        private String anchPushUrlFlv;
        private String evenType;
        /**
         * evenMan, evenManNickName, evenPushUrl and evenType are four independent strings, and
         * nothing here keeps them consistent with each other.
         */
        private String evenManNickName;
        /**
         * A list of NoticeLiveObj items. It is null until set and is handed back by reference, not
         * copied.
         */
        private List<NoticeLiveObj> patrolContentList;
        private String evenPushUrl;
        private String evenMan;

        public boolean isWhereisGoods() {
            return whereisGoods;
        }

        public void setWhereisGoods(boolean whereisGoods) {
            this.whereisGoods = whereisGoods;
        }

        public String getIsManager() {
            return isManager;
        }

        public void setIsManager(String isManager) {
            this.isManager = isManager;
        }

        /**
         * Returns the stored list itself, so edits made through it change this bean.
         */
        public List<NoticeLiveObj> getPatrolContentList() {
            return patrolContentList;
        }

        public void setPatrolContentList(List<NoticeLiveObj> patrolContentList) {
            this.patrolContentList = patrolContentList;
        }

        public String getIsLive() {
            return isLive;
        }

        public void setIsLive(String isLive) {
            this.isLive = isLive;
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

        public String getUpgradeLevel() {
            return upgradeLevel;
        }

        public void setUpgradeLevel(String upgradeLevel) {
            this.upgradeLevel = upgradeLevel;
        }

        public String getShowCollege() {
            return showCollege;
        }

        public void setShowCollege(String showCollege) {
            this.showCollege = showCollege;
        }

        //        0 无效果 1紫色 2红色
        public String getEvenType() {
            return evenType;
        }

        public void setEvenType(String evenType) {
            this.evenType = evenType;
        }

        public String getEvenPushUrl() {
            return evenPushUrl;
        }

        public void setEvenPushUrl(String evenPushUrl) {
            this.evenPushUrl = evenPushUrl;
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

        public String getEvenMan() {
            return evenMan;
        }

        public void setEvenMan(String evenMan) {
            this.evenMan = evenMan;
        }

        public String getEvenManNickName() {
            return evenManNickName;
        }

        public void setEvenManNickName(String evenManNickName) {
            this.evenManNickName = evenManNickName;
        }

        public String getUserSig() {
            return userSig;
        }

        public void setUserSig(String userSig) {
            this.userSig = userSig;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public String getGetUserId() {
            return getUserId;
        }

        public void setGetUserId(String getUserId) {
            this.getUserId = getUserId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

    }
}
