/*
 * Carries ten string fields about one video: ids for the item, live, author, room, lesson and
 * lesson chapter, plus a type, a URL, an author name and a description. It also carries a boolean
 * isFire. Each value is stored and returned unchanged through getter and setter pairs, and
 * toString prints all eleven fields in the order they are declared.
 */
package com.valdazo.klyz.removal.trtc.module;

import java.io.Serializable;

public class VideoIntentBean implements Serializable {


    private String id;
    private String type;
    private String videoUrl;
    private String liveId;
    private String authorUserId;
    private String roomId;
    /**
     * authorUseName is spelled as it stands, and its getter and setter follow that spelling.
     */
    private String authorUseName;
    private String videoDesc;
    private String lessonId;
    private String lessonChapterId;


    /**
     * Primitive boolean, so it is false until set. The accessors isFire and setFire make the bean
     * property fire, not isFire.
     */
    private boolean isFire;

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getLessonChapterId() {
        return lessonChapterId;
    }

    public void setLessonChapterId(String lessonChapterId) {
        this.lessonChapterId = lessonChapterId;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public void setVideoDesc(String videoDesc) {
        this.videoDesc = videoDesc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isFire() {
        return isFire;
    }

    /**
     * Assigns isFire without "this." because the parameter is named fire and so does not shadow
     * the field.
     */
    public void setFire(boolean fire) {
        isFire = fire;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getAuthorUserId() {
        return authorUserId;
    }

    public void setAuthorUserId(String authorUserId) {
        this.authorUserId = authorUserId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getAuthorUseName() {
        return authorUseName;
    }

    public void setAuthorUseName(String authorUseName) {
        this.authorUseName = authorUseName;
    }

    @Override
    public String toString() {
        // String values are wrapped in single quotes, so a null field appears as 'null'. The
        // boolean is printed bare at the end, as in isFire=false.
        return "VideoIntentBean{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", liveId='" + liveId + '\'' +
                ", authorUserId='" + authorUserId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", authorUseName='" + authorUseName + '\'' +
                ", videoDesc='" + videoDesc + '\'' +
                ", lessonId='" + lessonId + '\'' +
                ", lessonChapterId='" + lessonChapterId + '\'' +
                ", isFire=" + isFire +
                '}';
    }
}
