package com.tencent.qcloud.uikit.greendao.bean;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A short video as the video lists show and cache it.
 */
@Entity
public class VideoInfoBean implements Serializable {
    @Id(autoincrement = true)
    private Long indexId;
    private int commentsNum;
    private String iconHeight;
    private String iconVideoUrl;
    private String iconWidth;
    private int likeNum;
    private int shareNum;
    private String userId;
    private int userLike;
    private int userLive;
    private String userNickName;
    private String userPhoto;
    private int userRelate;
    private String videoDescribe;
    private int videoGoods;
    private String videoHeight;
    private String videoId;
    private String videoType;
    private String videoUrl;
    private String videoWidth;
    private String uuId;
    private String everyPageType;

    public VideoInfoBean() {
    }

    public VideoInfoBean(Long indexId, int commentsNum, String iconHeight, String iconVideoUrl, String iconWidth, int likeNum, int shareNum, String userId, int userLike, int userLive, String userNickName, String userPhoto, int userRelate, String videoDescribe, int videoGoods, String videoHeight, String videoId, String videoType, String videoUrl, String videoWidth, String uuId, String everyPageType) {
        this.indexId = indexId;
        this.commentsNum = commentsNum;
        this.iconHeight = iconHeight;
        this.iconVideoUrl = iconVideoUrl;
        this.iconWidth = iconWidth;
        this.likeNum = likeNum;
        this.shareNum = shareNum;
        this.userId = userId;
        this.userLike = userLike;
        this.userLive = userLive;
        this.userNickName = userNickName;
        this.userPhoto = userPhoto;
        this.userRelate = userRelate;
        this.videoDescribe = videoDescribe;
        this.videoGoods = videoGoods;
        this.videoHeight = videoHeight;
        this.videoId = videoId;
        this.videoType = videoType;
        this.videoUrl = videoUrl;
        this.videoWidth = videoWidth;
        this.uuId = uuId;
        this.everyPageType = everyPageType;
    }

    public Long getIndexId() {
        return indexId;
    }

    public void setIndexId(Long indexId) {
        this.indexId = indexId;
    }

    public int getCommentsNum() {
        return commentsNum;
    }

    public void setCommentsNum(int commentsNum) {
        this.commentsNum = commentsNum;
    }

    public String getIconHeight() {
        return iconHeight;
    }

    public void setIconHeight(String iconHeight) {
        this.iconHeight = iconHeight;
    }

    public String getIconVideoUrl() {
        return iconVideoUrl;
    }

    public void setIconVideoUrl(String iconVideoUrl) {
        this.iconVideoUrl = iconVideoUrl;
    }

    public String getIconWidth() {
        return iconWidth;
    }

    public void setIconWidth(String iconWidth) {
        this.iconWidth = iconWidth;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserLike() {
        return userLike;
    }

    public void setUserLike(int userLike) {
        this.userLike = userLike;
    }

    public int getUserLive() {
        return userLive;
    }

    public void setUserLive(int userLive) {
        this.userLive = userLive;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public int getUserRelate() {
        return userRelate;
    }

    public void setUserRelate(int userRelate) {
        this.userRelate = userRelate;
    }

    public String getVideoDescribe() {
        return videoDescribe;
    }

    public void setVideoDescribe(String videoDescribe) {
        this.videoDescribe = videoDescribe;
    }

    public int getVideoGoods() {
        return videoGoods;
    }

    public void setVideoGoods(int videoGoods) {
        this.videoGoods = videoGoods;
    }

    public String getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(String videoHeight) {
        this.videoHeight = videoHeight;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(String videoWidth) {
        this.videoWidth = videoWidth;
    }

    public String getUuId() {
        return uuId;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    public String getEveryPageType() {
        return everyPageType;
    }

    public void setEveryPageType(String everyPageType) {
        this.everyPageType = everyPageType;
    }
}
