/*
 * Holds an envelope made of an int status, a message, a timestamp and an ObjBean that describes a
 * relay. The ObjBean keeps the room, record, group and goods ids next to the relay room's id,
 * name, description, picture URL, record id, user id and FLV pull address. The envelope and
 * ObjBean both extend BaseEntityObj, so each inherits whatever that base declares on top of the
 * fields here. Every accessor stores and returns its field unchanged, so unset ints read as 0 and
 * unset references, including obj and both lists, read as null.
 */
package com.valdazo.klyz.removal.trtc.bean;

import com.valdazo.klyz.removal.bean.BaseEntityObj;

import java.util.List;

/**
 * Because the envelope extends BaseEntityObj, it can be passed wherever that base type is
 * expected, unlike PKInfoObj and PullLiveInfo, which extend only Object.
 */
public class ReBroadCastInfo extends BaseEntityObj {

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

    /**
     * Extends BaseEntityObj as the envelope does, so an ObjBean can also be handled through the
     * base type on its own.
     */
    public static class ObjBean  extends  BaseEntityObj{

        private String goodsId;
        private String groupId;
        /**
         * liveLikeNum and liveTotalFire are Strings here, whereas PullLiveInfo.ObjBean keeps
         * likeNum as an int, so values moved between the two classes need parsing or formatting.
         */
        private String liveLikeNum;
        private String liveTotalFire;
        private String recordId;
        /**
         * This is the only stream address in this class; it holds no push addresses, in contrast
         * to the FLV and RTMP push fields of PullLiveInfo.ObjBean.
         */
        private String relayLiveRoomPullUrlFlv;
        private String relayRecordId;
        private String relayRoomDescribe;
        private String relayRoomId;
        private String relayRoomName;
        private String relayRoomPicUrl;
        private String relayUserId;
        /**
         * roomId and recordId are separate fields from relayRoomId and relayRecordId, so setting
         * one pair leaves the other untouched.
         */
        private String roomId;
        private String superGroupId;
        /**
         * tfCollege and upgradeLevel are ints that read as 0 when unset, and the setters check no
         * range.
         */
        private int tfCollege;
        private int upgradeLevel;
        private String userNo;
        private String whereisGoods;
        /**
         * getContent and getPatrolContentList return these lists by reference, so changes a caller
         * makes to a returned list show up in this bean. PullLiveInfo.ObjBean holds the same two
         * lists.
         */
        private List<String> content;
        private List<String> patrolContentList;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getLiveLikeNum() {
            return liveLikeNum;
        }

        public void setLiveLikeNum(String liveLikeNum) {
            this.liveLikeNum = liveLikeNum;
        }

        public String getLiveTotalFire() {
            return liveTotalFire;
        }

        public void setLiveTotalFire(String liveTotalFire) {
            this.liveTotalFire = liveTotalFire;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getRelayLiveRoomPullUrlFlv() {
            return relayLiveRoomPullUrlFlv;
        }

        public void setRelayLiveRoomPullUrlFlv(String relayLiveRoomPullUrlFlv) {
            this.relayLiveRoomPullUrlFlv = relayLiveRoomPullUrlFlv;
        }

        public String getRelayRecordId() {
            return relayRecordId;
        }

        public void setRelayRecordId(String relayRecordId) {
            this.relayRecordId = relayRecordId;
        }

        public String getRelayRoomDescribe() {
            return relayRoomDescribe;
        }

        public void setRelayRoomDescribe(String relayRoomDescribe) {
            this.relayRoomDescribe = relayRoomDescribe;
        }

        public String getRelayRoomId() {
            return relayRoomId;
        }

        public void setRelayRoomId(String relayRoomId) {
            this.relayRoomId = relayRoomId;
        }

        public String getRelayRoomName() {
            return relayRoomName;
        }

        public void setRelayRoomName(String relayRoomName) {
            this.relayRoomName = relayRoomName;
        }

        public String getRelayRoomPicUrl() {
            return relayRoomPicUrl;
        }

        public void setRelayRoomPicUrl(String relayRoomPicUrl) {
            this.relayRoomPicUrl = relayRoomPicUrl;
        }

        public String getRelayUserId() {
            return relayUserId;
        }

        public void setRelayUserId(String relayUserId) {
            this.relayUserId = relayUserId;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getSuperGroupId() {
            return superGroupId;
        }

        public void setSuperGroupId(String superGroupId) {
            this.superGroupId = superGroupId;
        }

        public int getTfCollege() {
            return tfCollege;
        }

        public void setTfCollege(int tfCollege) {
            this.tfCollege = tfCollege;
        }

        public int getUpgradeLevel() {
            return upgradeLevel;
        }

        public void setUpgradeLevel(int upgradeLevel) {
            this.upgradeLevel = upgradeLevel;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getWhereisGoods() {
            return whereisGoods;
        }

        public void setWhereisGoods(String whereisGoods) {
            this.whereisGoods = whereisGoods;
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
