/*
 * Models one message between two users: a sender id, a receiver id, a messageType string and a
 * ContentBean body. The body carries PK round data such as both sides' fire counts, record ids,
 * rival room and user details, timing values, and flags for early stop and forced quit. The outer
 * class and ContentBean both implement Serializable, and every field is a String or a primitive,
 * so a fully populated instance can pass through Java serialization as a whole. Accessors only
 * store and return fields, so nothing checks that sendUserId and receiveUserId differ or that
 * content is set.
 */
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;

public class PKMessage implements Serializable {
    private String sendUserId;
    private String receiveUserId;
    /**
     * Kept as a free-form String with no allowed values defined in this class, so any dispatch on
     * it happens in the code that reads the message.
     */
    private String messageType;

    /**
     * Null until setContent is called; a message built without content still serializes, with this
     * field written as null.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    /**
     * Must stay Serializable because PKMessage holds it as a field; otherwise, serializing a
     * message with non-null content would throw NotSerializableException.
     */
    public static class ContentBean implements Serializable {
        /**
         * 己方所得
         */
        private int ownFire;
        /**
         * 对方所得
         */
        private int rivalFire;
        /**
         * PK记录id
         */
        private String ownRecordId;
        private int pkTime;
        /**
         * 惩罚时间
         */
        private long punishmentTime;
        /**
         * 惩罚结果
         */
        private long punishMent;
        private String rivalRecordId;
        private String rivalRoomId;
        private String rivalRoomNo;
        private String rivalUserId;
        private String rivalUserNickname;
        private String rivalUserPhoto;
        //开始时间
        private long startTime;
        private int connectOtherRoom;
        /**
         * tfEarlyStop and tfForceQuitPk are ints with no named constants here, so whoever builds
         * the message decides their values. Both read as 0 when never set.
         */
        private int tfEarlyStop;
        private int tfForceQuitPk;

        /**
         * Nothing keeps this id in step with tfForceQuitPk; each setter changes only its own
         * field, so the two can disagree.
         */
        private String forceQuitPkUserId;

        public int getOwnFire() {
            return ownFire;
        }

        public void setOwnFire(int ownFire) {
            this.ownFire = ownFire;
        }

        public int getRivalFire() {
            return rivalFire;
        }

        public void setRivalFire(int rivalFire) {
            this.rivalFire = rivalFire;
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

        public long getPunishmentTime() {
            return punishmentTime;
        }

        /**
         * Takes a long, unlike PKInfoObj.ObjBean.setPunishmentTime, which takes an int; passing
         * that int value here widens it implicitly.
         */
        public void setPunishmentTime(long punishmentTime) {
            this.punishmentTime = punishmentTime;
        }

        public String getRivalRecordId() {
            return rivalRecordId;
        }

        public void setRivalRecordId(String rivalRecordId) {
            this.rivalRecordId = rivalRecordId;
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

        public int getConnectOtherRoom() {
            return connectOtherRoom;
        }

        public void setConnectOtherRoom(int connectOtherRoom) {
            this.connectOtherRoom = connectOtherRoom;
        }

        public String getRivalRoomId() {
            return rivalRoomId;
        }

        public void setRivalRoomId(String rivalRoomId) {
            this.rivalRoomId = rivalRoomId;
        }

        public int getTfEarlyStop() {
            return tfEarlyStop;
        }

        public void setTfEarlyStop(int tfEarlyStop) {
            this.tfEarlyStop = tfEarlyStop;
        }

        public int getTfForceQuitPk() {
            return tfForceQuitPk;
        }

        public void setTfForceQuitPk(int tfForceQuitPk) {
            this.tfForceQuitPk = tfForceQuitPk;
        }

        public String getForceQuitPkUserId() {
            return forceQuitPkUserId;
        }

        public void setForceQuitPkUserId(String forceQuitPkUserId) {
            this.forceQuitPkUserId = forceQuitPkUserId;
        }
    }
}
