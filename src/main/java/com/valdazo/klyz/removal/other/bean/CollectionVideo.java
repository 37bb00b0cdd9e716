/*
 * Holds a message, a status string and a list of VideoInfoBean entries under obj, each read and
 * written through plain accessors with no checks. A nested static ListBean holds per-video
 * strings: an id, a video icon URL, a description, a photo, a name and three counts. Fields stay
 * null until their setter runs.
 */
package com.valdazo.klyz.removal.other.bean;

import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable only works at write time if every value reachable from these fields,
 * including each VideoInfoBean in obj, is serializable as well.
 */
public class CollectionVideo implements Serializable {

    private String msg;
    private String status;

    public List<VideoInfoBean> getObj() {
        return obj;
    }

    public void setObj(List<VideoInfoBean> obj) {
        this.obj = obj;
    }

    /**
     * getObj hands back this same list reference rather than a copy, so changes a caller makes to
     * it are visible through the bean.
     */
    private List<VideoInfoBean> obj;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The like, comment and play counts are kept as strings, so any arithmetic or sorting on them
     * needs parsing first.
     */
    public static class ListBean {

        private String id;
        private String iconVideoUrl;
        private String videoDescribe;
        private String photo;
        private String nikName;
        private String likeNum;
        private String commentNum;
        private String palyNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIconVideoUrl() {
            return iconVideoUrl;
        }

        public void setIconVideoUrl(String iconVideoUrl) {
            this.iconVideoUrl = iconVideoUrl;
        }

        public String getVideoDescribe() {
            return videoDescribe;
        }

        public void setVideoDescribe(String videoDescribe) {
            this.videoDescribe = videoDescribe;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getNikName() {
            return nikName;
        }

        public void setNikName(String nikName) {
            this.nikName = nikName;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        /**
         * The accessors are named for playNum, but they read and write the field palyNum.
         */
        public String getPlayNum() {
            return palyNum;
        }

        public void setPlayNum(String palyNum) {
            this.palyNum = palyNum;
        }
    }
}
