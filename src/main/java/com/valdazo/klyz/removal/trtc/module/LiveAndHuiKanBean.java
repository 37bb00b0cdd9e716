/*
 * Models a response made of a status string, a message and an ObjBean payload that holds two
 * lists: TeachLiveListBean items describing live rooms and TeachRecordListBean items describing
 * recorded lessons. To reach an item, a caller goes through getObj and then getTeachLiveList or
 * getTeachRecordList, checking each step for null, because nothing here fills in a default. Every
 * class in the tree implements Serializable, so a whole response can be serialized as long as the
 * list instances stored in it are serializable too.
 */
package com.valdazo.klyz.removal.trtc.module;

import java.io.Serializable;
import java.util.List;

//体验课直播回看列表
public class LiveAndHuiKanBean implements Serializable {

    /**
     * msg, obj and status all start null, and this class never fills them in itself.
     */
    private String msg;
    private ObjBean obj;
    private String status;

    /**
     * status is a string, so it should be compared with equals, not ==, when checking a value such
     * as "0".
     */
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

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }


    /**
     * Holds both lists side by side. Either one may be null or empty independently of the other.
     */
    public static class ObjBean implements Serializable {
        private List<TeachLiveListBean> teachLiveList;
        private List<TeachRecordListBean> teachRecordList;


        /**
         * Returns the stored list itself rather than a copy, so changes made through it show up in
         * this bean.
         */
        public List<TeachLiveListBean> getTeachLiveList() {
            return teachLiveList;
        }

        /**
         * Keeps the reference it is given, so later changes to the caller's list are seen here
         * too.
         */
        public void setTeachLiveList(List<TeachLiveListBean> teachLiveList) {
            this.teachLiveList = teachLiveList;
        }

        public List<TeachRecordListBean> getTeachRecordList() {
            return teachRecordList;
        }

        public void setTeachRecordList(List<TeachRecordListBean> teachRecordList) {
            this.teachRecordList = teachRecordList;
        }

        /**
         * One live-room entry with nine string fields. Each of them has a same-named field in
         * CourseLiveBean, so copying across can go field for field.
         */
        public static class TeachLiveListBean implements Serializable {

            /**
             * userId here is paired with userNickname, while the record entries pair userId with
             * nickName.
             */
            private String userId;
            private String userNickname;
            private String roomDescribe;
            private String liveType;
            private String roomPicUrl;
            private String roomTypeName;
            private String liveId;
            /**
             * audienceCount is text, not a number.
             */
            private String audienceCount;
            private String roomType;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserNickname() {
                return userNickname;
            }

            public void setUserNickname(String userNickname) {
                this.userNickname = userNickname;
            }

            public String getRoomDescribe() {
                return roomDescribe;
            }

            public void setRoomDescribe(String roomDescribe) {
                this.roomDescribe = roomDescribe;
            }

            public String getLiveType() {
                return liveType;
            }

            public void setLiveType(String liveType) {
                this.liveType = liveType;
            }

            public String getRoomPicUrl() {
                return roomPicUrl;
            }

            public void setRoomPicUrl(String roomPicUrl) {
                this.roomPicUrl = roomPicUrl;
            }

            public String getRoomTypeName() {
                return roomTypeName;
            }

            public void setRoomTypeName(String roomTypeName) {
                this.roomTypeName = roomTypeName;
            }

            public String getLiveId() {
                return liveId;
            }

            public void setLiveId(String liveId) {
                this.liveId = liveId;
            }

            public String getAudienceCount() {
                return audienceCount;
            }

            public void setAudienceCount(String audienceCount) {
                this.audienceCount = audienceCount;
            }

            public String getRoomType() {
                return roomType;
            }

            public void setRoomType(String roomType) {
                this.roomType = roomType;
            }
        }

        /**
         * One recorded-lesson entry with twelve string fields. All of them except isBackward have
         * a same-named field in CourseLiveBean.
         */
        public static class TeachRecordListBean implements Serializable {

            private String nickName;
            private String id;
            private String userId;
            /**
             * lessonName and lessonTypeName are stored separately from lessonType. Nothing here
             * derives one from another.
             */
            private String lessonName;
            private String lessonTypeName;
            /**
             * entryMode is a string. CourseLiveBean's comment lists the values it takes.
             */
            private String entryMode;
            private String userNo;
            private String audienceCount;
            private String coverUrl;
            /**
             * isBackward is the one field in this class with no counterpart in CourseLiveBean, so
             * a CourseLiveBean cannot hold it.
             */
            private String isBackward;
            private String transcribeAddress;
            private String lessonType;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getLessonName() {
                return lessonName;
            }

            public void setLessonName(String lessonName) {
                this.lessonName = lessonName;
            }

            public String getLessonTypeName() {
                return lessonTypeName;
            }

            public void setLessonTypeName(String lessonTypeName) {
                this.lessonTypeName = lessonTypeName;
            }

            public String getEntryMode() {
                return entryMode;
            }

            public void setEntryMode(String entryMode) {
                this.entryMode = entryMode;
            }

            public String getUserNo() {
                return userNo;
            }

            public void setUserNo(String userNo) {
                this.userNo = userNo;
            }

            public String getAudienceCount() {
                return audienceCount;
            }

            public void setAudienceCount(String audienceCount) {
                this.audienceCount = audienceCount;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            /**
             * The getter is named getIsBackward because the field name itself begins with "is",
             * and it returns a String, not a boolean.
             */
            public String getIsBackward() {
                return isBackward;
            }

            public void setIsBackward(String isBackward) {
                this.isBackward = isBackward;
            }

            public String getTranscribeAddress() {
                return transcribeAddress;
            }

            public void setTranscribeAddress(String transcribeAddress) {
                this.transcribeAddress = transcribeAddress;
            }

            public String getLessonType() {
                return lessonType;
            }

            public void setLessonType(String lessonType) {
                this.lessonType = lessonType;
            }

        }

    }
}
