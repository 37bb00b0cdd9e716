/*
 * Gathers in one flat object the fields of both item types in LiveAndHuiKanBean. It has all nine
 * fields of TeachLiveListBean and every field of TeachRecordListBean except isBackward, plus an
 * int named itemTypeValue. Every value is stored and returned unchanged, with no checks or derived
 * fields, so callers must keep related pairs such as roomType and roomTypeName in step themselves.
 * Unlike most classes in this package, it does not implement Serializable.
 */
package com.valdazo.klyz.removal.trtc.module;

//小班课直播列表

public class CourseLiveBean {
    /**
     * nickName and userNickname are separate fields. The record items in LiveAndHuiKanBean supply
     * nickName, and the live items supply userNickname.
     */
    private String nickName;

    /**
     * id sits beside liveId further down. TeachRecordListBean brings an id, and TeachLiveListBean
     * brings a liveId, so either may be null depending on where the values came from.
     */
    private String id;

    private String userId;

    private String userNickname;
    private String roomDescribe;

    private String liveType;

    private String roomPicUrl;

    /**
     * roomTypeName is stored apart from roomType. Setting one never updates the other.
     */
    private String roomTypeName;

    private String liveId;

    /**
     * audienceCount is text, as it is in both list item types, so it must be parsed before any
     * arithmetic.
     */
    private String audienceCount;

    private String roomType;

    /*****
     * 课程名称
     **/
    private String lessonName;

    //课程类型
    private String lessonType;

    //课程类型文字
    private String lessonTypeName;

    //转码地址
    private String transcribeAddress;

    //老师id
    private String userNo;

    //收费类型（1,免费讲座，2,收费讲座，3单人课，4,小班课，5,点播课程）
    private String entryMode;

    //课程封面图
    private String coverUrl;

    /**
     * The only primitive field here, so it reads 0 until setItemTypeValue is called, while every
     * string field reads null.
     */
    private int itemTypeValue;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * lessonTypeName is kept separately from lessonType. Nothing here derives one from the other,
     * so a caller who changes one must set the other to keep them matched.
     */
    public String getLessonTypeName() {
        return lessonTypeName;
    }

    public void setLessonTypeName(String lessonTypeName) {
        this.lessonTypeName = lessonTypeName;
    }

    public String getTranscribeAddress() {
        return transcribeAddress;
    }

    public void setTranscribeAddress(String transcribeAddress) {
        this.transcribeAddress = transcribeAddress;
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

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public String getLessonType() {
        return lessonType;
    }

    public void setLessonType(String lessonType) {
        this.lessonType = lessonType;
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

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * Returns the int exactly as set. Nothing in this class ties its value to lessonType, liveType
     * or entryMode.
     */
    public int getItemTypeValue() {
        return itemTypeValue;
    }

    public void setItemTypeValue(int itemTypeValue) {
        this.itemTypeValue = itemTypeValue;
    }
}
