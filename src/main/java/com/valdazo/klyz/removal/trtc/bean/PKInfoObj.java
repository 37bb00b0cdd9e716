/*
 * Holds a response envelope made of an int status, a message, a timestamp string and a nested
 * ObjBean payload. The payload describes the opposing room and user, the record ids and the timing
 * values for one PK round. Every member is a plain field with a getter and setter, so nothing is
 * validated, converted or derived, and callers read exactly what was last set. Until set, the int
 * and long fields read as 0 and the String and ObjBean fields read as null, so a caller must check
 * getObj() for null before reading the payload.
 */
package com.valdazo.klyz.removal.trtc.bean;

public class PKInfoObj {

    private String msg;
    private ObjBean obj;
    /**
     * This status is an int, but PayTypeBean and QueryAlbumResult keep status as a String, so
     * comparisons must match the type used by the class at hand.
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
     * Carries the same rival, record, time and connectOtherRoom fields that PKMessage.ContentBean
     * declares, but has none of its fire counts or its early-stop and force-quit fields.
     */
    public static class ObjBean {

        private String rivalUserId;
        private String rivalUserNickname;
        private String rivalUserPhoto;
        private String rivalRoomNo;
        private String rivalRecordId;
        private String ownRecordId;
        private String rivalRoomId;
        private int pkTime;
        /**
         * This is an int here but a long in PKMessage.ContentBean, so copying it into that class
         * widens without loss. Copying it back needs an explicit cast, which truncates any value
         * beyond the int range.
         */
        private int punishmentTime;
        private long punishMent;
        private long startTime;
        private int connectOtherRoom;

        public int getConnectOtherRoom() {
            return connectOtherRoom;
        }

        public void setConnectOtherRoom(int connectOtherRoom) {
            this.connectOtherRoom = connectOtherRoom;
        }

        public String getOwnRecordId() {
            return ownRecordId;
        }

        public void setOwnRecordId(String ownRecordId) {
            this.ownRecordId = ownRecordId;
        }

        public int getPkTime() {
            return pkTime;
        }

        public void setPkTime(int pkTime) {
            this.pkTime = pkTime;
        }

        public long getPunishMent() {
            return punishMent;
        }

        public void setPunishMent(long punishMent) {
            this.punishMent = punishMent;
        }

        public int getPunishmentTime() {
            return punishmentTime;
        }

        public void setPunishmentTime(int punishmentTime) {
            this.punishmentTime = punishmentTime;
        }

        public String getRivalRecordId() {
            return rivalRecordId;
        }

        public void setRivalRecordId(String rivalRecordId) {
            this.rivalRecordId = rivalRecordId;
        }

        public String getRivalRoomId() {
            return rivalRoomId;
        }

        public void setRivalRoomId(String rivalRoomId) {
            this.rivalRoomId = rivalRoomId;
        }

        public String getRivalRoomNo() {
            return rivalRoomNo;
        }

        public void setRivalRoomNo(String rivalRoomNo) {
            this.rivalRoomNo = rivalRoomNo;
        }

        public String getRivalUserId() {
            return rivalUserId;
        }

        public void setRivalUserId(String rivalUserId) {
            this.rivalUserId = rivalUserId;
        }

        public String getRivalUserNickname() {
            return rivalUserNickname;
        }

        public void setRivalUserNickname(String rivalUserNickname) {
            this.rivalUserNickname = rivalUserNickname;
        }

        public String getRivalUserPhoto() {
            return rivalUserPhoto;
        }

        public void setRivalUserPhoto(String rivalUserPhoto) {
            this.rivalUserPhoto = rivalUserPhoto;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }
    }
}
