/*
 * Holds one response that carries a list of room records. The outer class keeps msg, status and
 * timestamp beside obj, and each ObjBean entry keeps one room's addresses, owner details, counters
 * and flags. Both classes are plain mutable holders with no logic: every getter returns its field
 * as stored and every setter overwrites it. Fields that are never set keep Java defaults, which
 * are null for String and List and 0 for int and long. Callers read obj and then walk its entries
 * through the getters.
 */
package com.valdazo.klyz.removal.video.bean;

import java.util.List;

/**
 * Outer wrapper. status and msg sit beside the list, so a caller can check status before touching
 * obj, which stays null if it was never set.
 */
public class AttentionLivesInfo {

    private String msg;
    /**
     * status is an int code that this class never interprets, so the 0 it holds after construction
     * cannot be told apart from a delivered 0.
     */
    private int status;
    /**
     * timestamp is kept as text, unlike createDatetime in ObjBean, which is a long. Callers must
     * parse it themselves if they need a number.
     */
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
     * Returns the stored list reference itself, or null when unset, so check for null before
     * iterating.
     */
    public List<ObjBean> getObj() {
        return obj;
    }

    /**
     * Stores the caller's list without copying it, so later changes to that list are visible
     * through getObj.
     */
    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    /**
     * One room record from obj. Values come in through setters and go out unchanged through
     * getters, with no check of ranges or formats.
     */
    public static class ObjBean {

        /**
         * auditStatus, delFlag, liveStatus, roomLevel, roomType, tfCollege, tfUseRobot and
         * userFrom are int codes whose meanings are not defined in this class. Each reads 0 until
         * its setter runs.
         */
        private int auditStatus;
        /**
         * createDatetime is a long, while updateDatetime and startTime are Strings. Comparing
         * creation and update times therefore needs a conversion on one side.
         */
        private long createDatetime;
        private int delFlag;
        private String goodsId;
        private String groupId;
        /**
         * id and oldId are separate Strings, and nothing here relates one to the other or checks
         * that either is present.
         */
        private String id;
        private String listName;
        /**
         * liveMoney is text, not a number. Any arithmetic on it must first parse the value and
         * handle a null or non-numeric string.
         */
        private String liveMoney;
        private String livePassword;
        /**
         * Three pull addresses are held side by side, one per format named in the field. Nothing
         * here keeps them consistent, so any of them may be null while the others are set.
         */
        private String liveRoomPullUrlFlv;
        private String liveRoomPullUrlM3u8;
        private String liveRoomPullUrlRtmp;
        /**
         * liveRoomPushUrl is stored apart from the three pull addresses and in the same way, as a
         * plain String with no format check.
         */
        private String liveRoomPushUrl;
        private int liveStatus;
        /**
         * maxpv and playNum are ints, so they cannot hold values above 2147483647. Their setters
         * store whatever int they are given without checking it.
         */
        private int maxpv;
        private String nickName;
        private String oldId;
        private String passwordOrAes;
        private String photo;
        /**
         * pkStatus is a String, even though liveStatus and auditStatus are ints, so compare it
         * with equals rather than ==.
         */
        private String pkStatus;
        private int playNum;
        private String recordId;
        private String relay;
        /**
         * relayNum is a String rather than a count, so any numeric use requires parsing. relay and
         * the relay ids beside it are also plain Strings, and nothing enforces a link between
         * them.
         */
        private String relayNum;
        private String relayRecordId;
        private String relayRoomId;
        private String relayUserId;
        /**
         * roomDescribe, roomName, roomNo and roomPicUrl are free text, with no length or format
         * limits applied here.
         */
        private String roomDescribe;
        private int roomLevel;
        private String roomName;
        private String roomNo;
        private String roomPicUrl;
        private int roomType;
        private String search;
        private String startTime;
        private int tfCollege;
        private String tfNotice;
        private String tfRp;
        private String tfTeach;
        private int tfUseRobot;
        private String updateBy;
        private String updateDatetime;
        private int userFrom;
        private String userId;

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public long getCreateDatetime() {
            return createDatetime;
        }

        public void setCreateDatetime(long createDatetime) {
            this.createDatetime = createDatetime;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getListName() {
            return listName;
        }

        public void setListName(String listName) {
            this.listName = listName;
        }

        public String getLiveMoney() {
            return liveMoney;
        }

        public void setLiveMoney(String liveMoney) {
            this.liveMoney = liveMoney;
        }

        public String getLivePassword() {
            return livePassword;
        }

        public void setLivePassword(String livePassword) {
            this.livePassword = livePassword;
        }

        public String getLiveRoomPullUrlFlv() {
            return liveRoomPullUrlFlv;
        }

        public void setLiveRoomPullUrlFlv(String liveRoomPullUrlFlv) {
            this.liveRoomPullUrlFlv = liveRoomPullUrlFlv;
        }

        public String getLiveRoomPullUrlM3u8() {
            return liveRoomPullUrlM3u8;
        }

        public void setLiveRoomPullUrlM3u8(String liveRoomPullUrlM3u8) {
            this.liveRoomPullUrlM3u8 = liveRoomPullUrlM3u8;
        }

        public String getLiveRoomPullUrlRtmp() {
            return liveRoomPullUrlRtmp;
        }

        public void setLiveRoomPullUrlRtmp(String liveRoomPullUrlRtmp) {
            this.liveRoomPullUrlRtmp = liveRoomPullUrlRtmp;
        }

        public String getLiveRoomPushUrl() {
            return liveRoomPushUrl;
        }

        public void setLiveRoomPushUrl(String liveRoomPushUrl) {
            this.liveRoomPushUrl = liveRoomPushUrl;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public int getMaxpv() {
            return maxpv;
        }

        public void setMaxpv(int maxpv) {
            this.maxpv = maxpv;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getOldId() {
            return oldId;
        }

        public void setOldId(String oldId) {
            this.oldId = oldId;
        }

        public String getPasswordOrAes() {
            return passwordOrAes;
        }

        public void setPasswordOrAes(String passwordOrAes) {
            this.passwordOrAes = passwordOrAes;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPkStatus() {
            return pkStatus;
        }

        public void setPkStatus(String pkStatus) {
            this.pkStatus = pkStatus;
        }

        public int getPlayNum() {
            return playNum;
        }

        public void setPlayNum(int playNum) {
            this.playNum = playNum;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getRelay() {
            return relay;
        }

        public void setRelay(String relay) {
            this.relay = relay;
        }

        public String getRelayNum() {
            return relayNum;
        }

        public void setRelayNum(String relayNum) {
            this.relayNum = relayNum;
        }

        public String getRelayRecordId() {
            return relayRecordId;
        }

        public void setRelayRecordId(String relayRecordId) {
            this.relayRecordId = relayRecordId;
        }

        public String getRelayRoomId() {
            return relayRoomId;
        }

        public void setRelayRoomId(String relayRoomId) {
            this.relayRoomId = relayRoomId;
        }

        public String getRelayUserId() {
            return relayUserId;
        }

        public void setRelayUserId(String relayUserId) {
            this.relayUserId = relayUserId;
        }

        public String getRoomDescribe() {
            return roomDescribe;
        }

        public void setRoomDescribe(String roomDescribe) {
            this.roomDescribe = roomDescribe;
        }

        public int getRoomLevel() {
            return roomLevel;
        }

        public void setRoomLevel(int roomLevel) {
            this.roomLevel = roomLevel;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public String getRoomPicUrl() {
            return roomPicUrl;
        }

        public void setRoomPicUrl(String roomPicUrl) {
            this.roomPicUrl = roomPicUrl;
        }

        public int getRoomType() {
            return roomType;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }

        public String getSearch() {
            return search;
        }

        public void setSearch(String search) {
            this.search = search;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getTfCollege() {
            return tfCollege;
        }

        public void setTfCollege(int tfCollege) {
            this.tfCollege = tfCollege;
        }

        public String getTfNotice() {
            return tfNotice;
        }

        public void setTfNotice(String tfNotice) {
            this.tfNotice = tfNotice;
        }

        public String getTfRp() {
            return tfRp;
        }

        public void setTfRp(String tfRp) {
            this.tfRp = tfRp;
        }

        public String getTfTeach() {
            return tfTeach;
        }

        public void setTfTeach(String tfTeach) {
            this.tfTeach = tfTeach;
        }

        public int getTfUseRobot() {
            return tfUseRobot;
        }

        public void setTfUseRobot(int tfUseRobot) {
            this.tfUseRobot = tfUseRobot;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateDatetime() {
            return updateDatetime;
        }

        public void setUpdateDatetime(String updateDatetime) {
            this.updateDatetime = updateDatetime;
        }

        public int getUserFrom() {
            return userFrom;
        }

        public void setUserFrom(int userFrom) {
            this.userFrom = userFrom;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
