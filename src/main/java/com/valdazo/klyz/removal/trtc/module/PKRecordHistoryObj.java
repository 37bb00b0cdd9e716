/*
 * Models a response with a status, a message and a list of HistoryObj entries, each describing one
 * PK pairing from two sides. Every per-user value comes in an own and rival pair: user id, user
 * number, photo, nickname and fire, all kept as strings. Alongside these, each entry keeps an id,
 * a force-stop flag, a stop flag, a pk type, a time string and a numeric startTime. No value is
 * checked or derived.
 */
package com.valdazo.klyz.removal.trtc.module;

import java.io.Serializable;
import java.util.List;

public class PKRecordHistoryObj implements Serializable {

    private String status;
    private String msg;
    /**
     * A list, so one response can carry many history entries. It is null until set, which is not
     * the same as an empty list.
     */
    private List<HistoryObj> obj;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public List<HistoryObj> getObj() {
        return obj;
    }

    public void setObj(List<HistoryObj> obj) {
        this.obj = obj;
    }

    /**
     * Static and Serializable, so entries can be kept or passed on apart from the response that
     * wrapped them.
     */
    public static class HistoryObj implements Serializable {

        private String id;
        private String ownUserId;
        private String rivalUserId;
        private String ownPhoto;
        private String rivalPhoto;
        private String ownNickname;
        private String rivalNickname;
        /**
         * ownFire and rivalFire are strings, so comparing the two sides means parsing each one to
         * a number first. Compared as text, "10" sorts before "9".
         */
        private String ownFire;
        private String rivalFire;
        /**
         * isForceStop and stopFlag are independent strings, and setting one leaves the other
         * unchanged.
         */
        private String isForceStop;
        /**
         * startTime is the only long in the entry. time is a separate string field, and nothing
         * here converts between the two.
         */
        private long startTime;
        //        1连线中,0已断开
        private String stopFlag;
        private String pkType;
        private String time;
        /**
         * ownUserNo and rivalUserNo are stored apart from ownUserId and rivalUserId, so both kinds
         * of identifier have to be set to describe a side fully.
         */
        private String ownUserNo;
        private String rivalUserNo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOwnNickname() {
            return ownNickname;
        }

        public void setOwnNickname(String ownNickname) {
            this.ownNickname = ownNickname;
        }

        public String getRivalNickname() {
            return rivalNickname;
        }

        public void setRivalNickname(String rivalNickname) {
            this.rivalNickname = rivalNickname;
        }

        public String getOwnPhoto() {
            return ownPhoto;
        }

        public void setOwnPhoto(String ownPhoto) {
            this.ownPhoto = ownPhoto;
        }

        public String getRivalPhoto() {
            return rivalPhoto;
        }

        public void setRivalPhoto(String rivalPhoto) {
            this.rivalPhoto = rivalPhoto;
        }

        public String getOwnUserId() {
            return ownUserId;
        }

        public void setOwnUserId(String ownUserId) {
            this.ownUserId = ownUserId;
        }

        public String getRivalUserId() {
            return rivalUserId;
        }

        public void setRivalUserId(String rivalUserId) {
            this.rivalUserId = rivalUserId;
        }

        public String getRivalUserNo() {
            return rivalUserNo;
        }

        public void setRivalUserNo(String rivalUserNo) {
            this.rivalUserNo = rivalUserNo;
        }

        public String getOwnUserNo() {
            return ownUserNo;
        }

        public void setOwnUserNo(String ownUserNo) {
            this.ownUserNo = ownUserNo;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getOwnFire() {
            return ownFire;
        }

        public void setOwnFire(String ownFire) {
            this.ownFire = ownFire;
        }

        public String getRivalFire() {
            return rivalFire;
        }

        public void setRivalFire(String rivalFire) {
            this.rivalFire = rivalFire;
        }

        /**
         * Returns 0 if the value was never set, because a long field defaults to zero.
         */
        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public String getPkType() {
            return pkType;
        }

        public void setPkType(String pkType) {
            this.pkType = pkType;
        }

        public String getIsForceStop() {
            return isForceStop;
        }

        public void setIsForceStop(String isForceStop) {
            this.isForceStop = isForceStop;
        }

        public String getStopFlag() {
            return stopFlag;
        }

        public void setStopFlag(String stopFlag) {
            this.stopFlag = stopFlag;
        }
    }
}
