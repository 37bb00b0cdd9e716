/*
 * Holds a result made of a message string, a nullable Integer status, a timestamp kept as text and
 * a list of Objbean records, each a flat set of room, stream-address and user fields. Every member
 * is a private field with a getter that returns it unchanged and a setter that stores its argument
 * as given, with no checks, conversion or copying. Nothing is derived or cached, so values read
 * back are exactly the last ones set, and any field never set reads as null because every field
 * here is a reference type.
 */
package com.valdazo.klyz.removal.im.mode;

import java.util.List;

public class NearbyLive {

    private String msg;
    /**
     * Boxed Integer, so it is null until set; unboxing it into an int, or comparing it with ==, on
     * a null value throws NullPointerException, so check for null or use equals.
     */
    private Integer status;
    /**
     * Kept as a String and never parsed here, so comparing two timestamps as text only matches
     * numeric order when they have the same length: "9" sorts after "10".
     */
    private String timestamp;
    /**
     * May be null rather than empty when never set, so callers iterating it must check for null
     * first.
     */
    private List<Objbean> obj;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Hands back the same list reference that setObj stored, so adding or removing items through
     * the result changes this object's contents too.
     */
    public List<Objbean> getObj() {
        return obj;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * getObj.
     */
    public void setObj(List<Objbean> obj) {
        this.obj = obj;
    }

    /**
     * One record in the list; it mixes Integer, Long, String and Object fields, and since none is
     * primitive, any field never set reads as null rather than zero or false.
     */
    public static class Objbean {

        private Integer auditStatus;
        /**
         * createDatetime is a Long, while startTime and updateDatetime are declared as Object, so
         * these times cannot be compared or subtracted without first checking and casting the
         * Object ones.
         */
        private Long createDatetime;
        private Integer delFlag;
        private String goodsId;
        private String groupId;
        private String id;
        private String listName;
        /**
         * Amount kept as text, so any arithmetic needs parsing first, and a value such as "" or
         * null fails Integer.parseInt or new BigDecimal.
         */
        private String liveMoney;
        private String livePassword;
        /**
         * The three pull addresses and the push address are independent fields; nothing here
         * derives one from another or keeps them consistent, so each must be set on its own.
         */
        private String liveRoomPullUrlFlv;
        private String liveRoomPullUrlM3u8;
        private String liveRoomPullUrlRtmp;
        private String liveRoomPushUrl;
        private Integer liveStatus;
        private Integer maxpv;
        private String nickName;
        private String oldId;
        /**
         * Fields typed Object hold whatever runtime type was assigned, so readers must test with
         * instanceof before casting or risk ClassCastException.
         */
        private Object passwordOrAes;
        private String photo;
        private Object pkStatus;
        /**
         * Boxed like every numeric field here, so a play count that was never set is null, not 0;
         * adding to it without a null check throws NullPointerException.
         */
        private Integer playNum;
        private String recordId;
        private Object relay;
        private Object relayNum;
        private String relayRecordId;
        private String roomDescribe;
        private Integer roomLevel;
        private String roomName;
        private String roomNo;
        private String roomPicUrl;
        private Integer roomType;
        private String search;
        private Object startTime;
        private Integer tfCollege;
        private Object tfNotice;
        private Object tfRp;
        private Object tfTeach;
        private Integer tfUseRobot;
        private String updateBy;
        private Object updateDatetime;
        private Integer userFrom;
        private String userId;

        public Integer getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(Integer auditStatus) {
            this.auditStatus = auditStatus;
        }

        public Long getCreateDatetime() {
            return createDatetime;
        }

        public void setCreateDatetime(Long createDatetime) {
            this.createDatetime = createDatetime;
        }

        public Integer getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(Integer delFlag) {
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

        public Integer getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(Integer liveStatus) {
            this.liveStatus = liveStatus;
        }

        /**
         * Returns the stored Integer as is, including null when never set.
         */
        public Integer getMaxpv() {
            return maxpv;
        }

        public void setMaxpv(Integer maxpv) {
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

        /**
         * Returns Object, so the caller decides the type; no conversion is done here.
         */
        public Object getPasswordOrAes() {
            return passwordOrAes;
        }

        public void setPasswordOrAes(Object passwordOrAes) {
            this.passwordOrAes = passwordOrAes;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public Object getPkStatus() {
            return pkStatus;
        }

        public void setPkStatus(Object pkStatus) {
            this.pkStatus = pkStatus;
        }

        public Integer getPlayNum() {
            return playNum;
        }

        public void setPlayNum(Integer playNum) {
            this.playNum = playNum;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public Object getRelay() {
            return relay;
        }

        public void setRelay(Object relay) {
            this.relay = relay;
        }

        public Object getRelayNum() {
            return relayNum;
        }

        public void setRelayNum(Object relayNum) {
            this.relayNum = relayNum;
        }

        public String getRelayRecordId() {
            return relayRecordId;
        }

        public void setRelayRecordId(String relayRecordId) {
            this.relayRecordId = relayRecordId;
        }

        public String getRoomDescribe() {
            return roomDescribe;
        }

        public void setRoomDescribe(String roomDescribe) {
            this.roomDescribe = roomDescribe;
        }

        public Integer getRoomLevel() {
            return roomLevel;
        }

        public void setRoomLevel(Integer roomLevel) {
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

        public Integer getRoomType() {
            return roomType;
        }

        public void setRoomType(Integer roomType) {
            this.roomType = roomType;
        }

        public String getSearch() {
            return search;
        }

        public void setSearch(String search) {
            this.search = search;
        }

        /**
         * Returns whatever object setStartTime stored, which need not be a number or a date.
         */
        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Integer getTfCollege() {
            return tfCollege;
        }

        public void setTfCollege(Integer tfCollege) {
            this.tfCollege = tfCollege;
        }

        public Object getTfNotice() {
            return tfNotice;
        }

        public void setTfNotice(Object tfNotice) {
            this.tfNotice = tfNotice;
        }

        public Object getTfRp() {
            return tfRp;
        }

        public void setTfRp(Object tfRp) {
            this.tfRp = tfRp;
        }

        public Object getTfTeach() {
            return tfTeach;
        }

        public void setTfTeach(Object tfTeach) {
            this.tfTeach = tfTeach;
        }

        public Integer getTfUseRobot() {
            return tfUseRobot;
        }

        public void setTfUseRobot(Integer tfUseRobot) {
            this.tfUseRobot = tfUseRobot;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public Object getUpdateDatetime() {
            return updateDatetime;
        }

        public void setUpdateDatetime(Object updateDatetime) {
            this.updateDatetime = updateDatetime;
        }

        /**
         * userFrom, like roomType and liveStatus, is an unconstrained Integer: any value, negative
         * or null, is accepted and returned unchanged.
         */
        public Integer getUserFrom() {
            return userFrom;
        }

        public void setUserFrom(Integer userFrom) {
            this.userFrom = userFrom;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Last setter of the record; like the rest it overwrites the previous value without
         * comparison or validation.
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
