/*
 * Holds a String status and a list of ListBean photo records. Each record has ids, an original
 * file name, a URL, a description, a category id, toNum and likeNum as strings, a location, an
 * upload way, a long upload time, an audit flag and an int delete flag. Both classes implement
 * Serializable and override toString to print every field they declare. Accessors store and return
 * values unchanged, so an empty or null list is passed through as is.
 */
package com.valdazo.klyz.removal.trtc.bean;

import java.io.Serializable;
import java.util.List;

public class QueryAlbumResult implements Serializable {

    private String status;
    /**
     * Serializing the result also serializes this list. That succeeds only if the List
     * implementation assigned through setList is itself Serializable, because the ListBean
     * elements already are.
     */
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, so a null status prints as status='null' and a null
        // list prints as list=null. A non-null list prints through List.toString, which calls
        // ListBean.toString on each element. For example, status "1" with an empty list gives
        // QueryAlbumResult{status='1', list=[]}.
        return "QueryAlbumResult{" +
                "status='" + status + '\'' +
                ", list=" + list +
                '}';
    }

    public static class ListBean implements Serializable{

        private String id;
        private String photoOldName;
        private String photoUrl;
        private String userId;
        private String photoDescrib;
        private String photoClassifyId;
        private String toNum;
        private String likeNum;
        private String gpsLocation;
        private String uploadWay;
        /**
         * uploadTime is a long and delFlag is an int; every other field in the record, including
         * toNum and likeNum, is a String.
         */
        private long uploadTime;
        private String auditFlag;
        private int delFlag;
        
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhotoOldName() {
            return photoOldName;
        }

        public void setPhotoOldName(String photoOldName) {
            this.photoOldName = photoOldName;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getPhotoDescrib() {
            return photoDescrib;
        }

        public void setPhotoDescrib(String photoDescrib) {
            this.photoDescrib = photoDescrib;
        }

        public String getPhotoClassifyId() {
            return photoClassifyId;
        }

        public void setPhotoClassifyId(String photoClassifyId) {
            this.photoClassifyId = photoClassifyId;
        }

        public String getToNum() {
            return toNum;
        }

        public void setToNum(String toNum) {
            this.toNum = toNum;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public String getGpsLocation() {
            return gpsLocation;
        }

        public void setGpsLocation(String gpsLocation) {
            this.gpsLocation = gpsLocation;
        }

        public String getUploadWay() {
            return uploadWay;
        }

        public void setUploadWay(String uploadWay) {
            this.uploadWay = uploadWay;
        }

        public long getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(long uploadTime) {
            this.uploadTime = uploadTime;
        }

        public String getAuditFlag() {
            return auditFlag;
        }

        public void setAuditFlag(String auditFlag) {
            this.auditFlag = auditFlag;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        @Override
        public String toString() {
            // Wraps id, photoOldName, photoUrl, userId and photoClassifyId in single quotes but
            // prints the other fields bare. As a result, a null quoted field shows as 'null' and a
            // null bare field shows as null.
            return "ListBean{" +
                    "id='" + id + '\'' +
                    ", photoOldName='" + photoOldName + '\'' +
                    ", photoUrl='" + photoUrl + '\'' +
                    ", userId='" + userId + '\'' +
                    ", photoDescrib=" + photoDescrib +
                    ", photoClassifyId='" + photoClassifyId + '\'' +
                    ", toNum=" + toNum +
                    ", likeNum=" + likeNum +
                    ", gpsLocation=" + gpsLocation +
                    ", uploadWay=" + uploadWay +
                    ", uploadTime=" + uploadTime +
                    ", auditFlag=" + auditFlag +
                    ", delFlag=" + delFlag +
                    '}';
        }

    }
}
